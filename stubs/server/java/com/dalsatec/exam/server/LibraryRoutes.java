// Part of the server stand-in (see ExamServer): the paths of the mother-and-baby library: themes, chapters, articles, favourites and search.
package com.dalsatec.exam.server;

class LibraryRoutes {

    private final ExamServer server;
    private final Store store;

    LibraryRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
