/*
 * Gson model for a response with a list of selectable titles under "select_title" and a link under
 * "agreement_link". Each Idea binds "title" and adds a local choice flag, so a list can record
 * which titles the user picked.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdeaInfo {

    /**
     * Stays null when "select_title" is absent from the JSON, so callers that iterate getIdeaList
     * should check for null first.
     */
    @SerializedName("select_title")
    private List<Idea> ideaList;

    @SerializedName("agreement_link")
    private String agreement_link;

    public String getAgreement_link() {
        return agreement_link;
    }

    public void setAgreement_link(String agreement_link) {
        this.agreement_link = agreement_link;
    }

    public List<Idea> getIdeaList() {

        return ideaList;
    }

    public void setIdeaList(List<Idea> ideaList) {
        this.ideaList = ideaList;
    }

    public class Idea {
        @SerializedName("title")
        private String idea;

        /**
         * This field has no SerializedName. It starts false and changes only through setChoice.
         */
        private boolean isChoice;

        public String getIdea() {
            return idea;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public void setIdea(String idea) {
            this.idea = idea;
        }
    }
}
