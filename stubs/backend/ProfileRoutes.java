package backend;

/** Profile requests. */
class ProfileRoutes {
    private final BackendServer server;

    ProfileRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
