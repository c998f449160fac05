// Part of the server stand-in (see ExamServer): the paths of courses, course detail, the skill quiz and catalog courses.
package com.dalsatec.exam.server;

class CourseRoutes {

    private final ExamServer server;
    private final Store store;

    CourseRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
