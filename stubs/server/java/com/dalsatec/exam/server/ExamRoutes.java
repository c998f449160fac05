// Part of the server stand-in (see ExamServer): the paths of the exam home, rules, photo, answering, score, analysis and retake.
package com.dalsatec.exam.server;

class ExamRoutes {

    private final ExamServer server;
    private final Store store;

    ExamRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
