package io.legado.app.utils

/** A file that the reader's lists show. */
class FileDoc
