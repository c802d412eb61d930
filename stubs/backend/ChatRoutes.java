package backend;

/** Chat requests. */
class ChatRoutes {
    private final BackendServer server;

    ChatRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
