/*
 * Response model for the visit setup call, with nested visitor and country objects. Any field
 * missing from the response stays null, so callers of getVisitor or getCountry must handle null.
 */
package com.udemy.android.dao.model;

public class Visit {
    String  hash;
    Visitor visitor;
    Country country;

    public String getHash() {
        return hash;
    }

    public Visitor getVisitor() {
        return visitor;
    }

    public Country getCountry() {
        return country;
    }

    public static class Visitor {
        String hash;

        public String getHash() {
            return hash;
        }
    }

    public static class Country {
        String id;

        public String getId() {
            return id;
        }
    }
}
