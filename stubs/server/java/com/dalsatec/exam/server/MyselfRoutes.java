// Part of the server stand-in (see ExamServer): the paths of my info, password, phone, organisation, courses, results, favourites and feedback.
package com.dalsatec.exam.server;

class MyselfRoutes {

    private final ExamServer server;
    private final Store store;

    MyselfRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
