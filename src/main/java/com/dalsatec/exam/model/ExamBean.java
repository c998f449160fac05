package com.dalsatec.exam.model;

/**
 * Reply of getWeatherInfo. No field of it is read.
 */
public class ExamBean {
}
