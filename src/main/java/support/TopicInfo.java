package support;

/**
 * A news topic: the content union's channel id and the tab title.
 */
public class TopicInfo {
    public final int id;
    public final String title;

    public TopicInfo(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
