/*
 * Stores nothing; toString prints null names and zero startPos and uploadSize for every instance.
 */
package app.request;

/**
 * 文件实体
 */
public final class FileEntity {

    @Override
    public final String toString() {
        return "FileEntity{name='"
            + (String) null + '\''
            + ", fileName='"
            + (String) null + '\''
            + ", startPos="
            + 0L
            + ", uploadSize="
            + 0L
            + '}';
    }
}
