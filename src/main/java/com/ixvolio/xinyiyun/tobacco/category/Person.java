/*
 * Entity for the PERSON table handled by PersonDao: id stays null until an insert writes the new
 * row id back, and name is nullable text.
 */
package com.ixvolio.xinyiyun.tobacco.category;

public class Person {
    private Long id;
    private String name;

    public Person(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
