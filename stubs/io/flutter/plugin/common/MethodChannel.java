package io.flutter.plugin.common;

/** Stand-in for the Flutter engine's MethodChannel on the in-process messenger. */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Invokes a method on the Dart side; its answer goes to callback, when there is one. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        Object reply = messenger.send(name, new MethodCall(method, arguments));
        if (callback != null) {
            callback.success(reply);
        }
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void error(String errorCode, String errorMessage, Object errorDetails);

        void success(Object result);

        void notImplemented();
    }
}
