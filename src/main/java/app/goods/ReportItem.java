package app.goods;

/**
 * One row of the report centre (ReportCenter): its icon, title and a line saying what it is for.
 */
public class ReportItem {
    private final int icon;
    private final String title;
    private final String desc;

    public ReportItem(int icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
