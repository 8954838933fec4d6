/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class AntGroupInfo implements Serializable {
}
