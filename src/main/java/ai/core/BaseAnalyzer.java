package ai.core;

/**
 * Base of the AI kits' analyzers; T is the kind of result one frame gives.
 */
public abstract class BaseAnalyzer<T> {
}
