package mod.core.entry;

public interface Entry {
    String getValue();
}
