package F;

/** Stand-in for the Flutter engine's BasicMessageChannel on the in-process messenger. */
public final class n_2 {
    public final r0.f_2 messenger;
    public final String name;

    public n_2(r0.f_2 messenger, String name, r0.j_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends message to the Dart side of the channel; Dart's reply goes to reply. */
    public void j(Object message, j0.i_2 reply) {
        reply.reply(messenger.send(name, message));
    }
}
