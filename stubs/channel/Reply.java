// Stand-in for the Flutter engine's channel reply, handed in by the engine.
package channel;

public interface Reply {
    void reply(Object reply);
}
