package com.wang.taking.entity;

import java.io.Serializable;

/**
 * One entry of AntHelperEntity's "list".
 */
public class AntHelperBean implements Serializable {
}
