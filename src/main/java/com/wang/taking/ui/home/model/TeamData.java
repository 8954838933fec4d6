/*
 * Models the team sign-in page that Gson decodes: rule texts reused from OrderHelpInfo.Rulers, a
 * nested sign block with its own team list, image strategy entries, a share link, the current team
 * and a head image. The class and its nested types implement Serializable, but Java serialization
 * of a TeamData succeeds only if TeamInfo, which it references twice, is serializable too.
 */
package com.wang.taking.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamData implements Serializable
{
    @SerializedName("the_rules")
    private List<OrderHelpInfo.Rulers> rulers;

    /**
     * The "sign_list" value is a JSON object, not a list; its team array sits under its own "list"
     * key.
     */
    @SerializedName("sign_list")
    private SignInformation signInformation;

    @SerializedName("content_img")
    private List<Strategy> strategyList;

    /**
     * SignInformation also has a share_link from the same key inside the sign object; the two are
     * decoded separately and may hold different values.
     */
    @SerializedName("share_link")
    private String share_link;

    /**
     * teamInfo and head_img carry no annotation, so their JSON keys must equal these field names.
     */
    private TeamInfo teamInfo;

    private String head_img;

    public String getHead_img() { return head_img; }

    public List<OrderHelpInfo.Rulers> getRulers() { return rulers; }

    public String getShare_link() { return share_link; }

    public SignInformation getSignInformation() { return signInformation; }

    public List<Strategy> getStrategyList() { return strategyList; }

    public TeamInfo getTeamInfo() { return teamInfo; }

    public void setHead_img(String head_img) { this.head_img = head_img; }

    public void setRulers(List<OrderHelpInfo.Rulers> rulers) { this.rulers = rulers; }

    public void setShare_link(String share_link) { this.share_link = share_link; }

    public void setSignInformation(SignInformation signInformation) { this.signInformation = signInformation; }

    public void setStrategyList(List<Strategy> strategyList) { this.strategyList = strategyList; }

    public void setTeamInfo(TeamInfo teamInfo) { this.teamInfo = teamInfo; }

    public static class SignInformation implements Serializable
    {
        @SerializedName("group_id")
        private String group_id;

        @SerializedName("group_score_num")
        private String group_score_num;

        @SerializedName("share_link")
        private String share_link;

        @SerializedName("list")
        private List<TeamInfo> teamList;

        public String getGroup_id() { return group_id; }

        public String getGroup_score_num() { return group_score_num; }

        public String getShare_link() { return share_link; }

        public List<TeamInfo> getTeamList() { return teamList; }

        public void setGroup_id(String group_id) { this.group_id = group_id; }

        public void setGroup_score_num(String group_score_num) { this.group_score_num = group_score_num; }

        public void setShare_link(String share_link) { this.share_link = share_link; }

        public void setTeamList(List<TeamInfo> teamList) { this.teamList = teamList; }
    }

    /**
     * img_url is matched by field name, with one Strategy built per element of the "content_img"
     * array.
     */
    public static class Strategy implements Serializable
    {
        private String img_url;

        public String getImg_url() { return img_url; }

        public void setImg_url(String img_url) { this.img_url = img_url; }
    }
}
