/*
 * Declares a class with no fields or methods, so it holds no data.
 */
package com.wang.taking.entity;

public class AntAssistanceInfo {
}
