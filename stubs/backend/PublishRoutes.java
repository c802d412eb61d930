package backend;

/** Publish requests. */
class PublishRoutes {
    private final BackendServer server;

    PublishRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
