package CacheHost.CacheHost.api.CacheHost;

public interface LabelButton {
    String getLabel();
    int getWidth();

    int getHeight();
    int getPosition();
}
