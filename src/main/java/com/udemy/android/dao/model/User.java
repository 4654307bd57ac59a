/*
 * Model parsed from the logged-in user response; only the id field is read.
 */
package com.udemy.android.dao.model;

public class User {
    Long id;

    public Long getId() {
        return id;
    }
}
