package com.dalsatec.exam.model;

/**
 * Reply of the SMS-code login. No field of it is read.
 */
public class CodeLoginBean {
}
