package io.flutter.plugin.common;

/** Stand-in for the Flutter engine's BasicMessageChannel on the in-process messenger. */
public final class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends message to the Dart side of the channel; Dart's reply goes to callback. */
    public void send(Object message, Reply callback) {
        callback.reply(messenger.send(name, message));
    }

    public interface Reply {
        void reply(Object reply);
    }
}
