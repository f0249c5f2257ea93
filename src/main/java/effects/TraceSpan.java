package effects;

/**
 * A trace of one request, registered in EffectRegistry under the event's identifier: told when the
 * call begins and ends and how it failed.
 */
public interface TraceSpan {
    void begin();

    void end();

    void failException();

    void failAbort();

    void failTimeout();

    void failSsl();

    void failIo();

    void failThrowable();
}
