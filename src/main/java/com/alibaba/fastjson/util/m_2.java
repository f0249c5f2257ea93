package com.alibaba.fastjson.util;

/**
 * The beauty analyzer's options (the engine takes none beyond its model): one instance per engine
 * start, part of the key the analyzer is cached under.
 */
public final class m_2 {
}
