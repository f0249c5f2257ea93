package uikit;

/** The template detail screen's settings. */
public final class TemplateDetailConfig {
}
