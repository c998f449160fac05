/*
 * Minimal view contract with one hook for an error state.
 */
package com.dalsatec.exam.network;

public interface BaseView {
    void stateError();
}
