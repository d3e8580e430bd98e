package r0;

/** Stand-in for the Flutter engine's message codec: in-process messages pass as objects. */
public final class j_2 {
}
