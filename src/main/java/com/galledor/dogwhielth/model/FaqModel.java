package com.galledor.dogwhielth.model;

/**
 * One FAQ entry: the string ids of its title and its description.
 */
public class FaqModel {
    int idTitle;
    int idDescription;

    public FaqModel(int idTitle, int idDescription) {
        this.idTitle = idTitle;
        this.idDescription = idDescription;
    }
}
