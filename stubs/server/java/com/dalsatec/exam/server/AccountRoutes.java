// Part of the server stand-in (see ExamServer): the paths of identity verification, binding to an organisation, registering and the forgotten password.
package com.dalsatec.exam.server;

class AccountRoutes {

    private final ExamServer server;
    private final Store store;

    AccountRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
