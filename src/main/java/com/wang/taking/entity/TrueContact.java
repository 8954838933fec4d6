package com.wang.taking.entity;

import java.io.Serializable;

public class TrueContact implements Serializable {
}
