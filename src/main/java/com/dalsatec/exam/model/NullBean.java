package com.dalsatec.exam.model;

/**
 * 空BEAN
 */
public class NullBean {
}
