package backend;

/** Service requests. */
class ServiceRoutes {
    private final BackendServer server;

    ServiceRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
