// Stand-in for the Flutter engine's message channel: the engine, the host, delivers the messages.
package channel;

public interface MessageChannel {
    interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }
}
