package io.legado.app.help.config

/** The reader's settings. */
object ReadBookConfig {
    /** One reading style of the reader. */
    class Config
}
