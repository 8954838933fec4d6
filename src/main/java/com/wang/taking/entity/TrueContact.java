/*
 * Holds a payee user id and phone as private strings, with no accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class TrueContact implements Serializable {
    private String payee_user_id;
    private String payee_phone;
}
