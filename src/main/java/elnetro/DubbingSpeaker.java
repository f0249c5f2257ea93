/*
 * Describes one voice by its language and name, plus display descriptions; ordering, equality and
 * hashing use only language and name, so two speakers that differ only in their descriptions are
 * equal and sort together.
 */
package elnetro;

import java.util.Arrays;

public final class DubbingSpeaker implements Comparable {

    public final String language;
    public final String name;
    public final String speakerDesc;
    public final String languageDesc;

    public DubbingSpeaker(String language, String name, String speakerDesc, String languageDesc) {
        this.language = language;
        this.name = name;
        this.speakerDesc = speakerDesc;
        this.languageDesc = languageDesc;
    }

    @Override
    public final int compareTo(Object o) {
        DubbingSpeaker that = (DubbingSpeaker) o;
        // Sorts by language first and breaks ties by name; an argument that is not a
        // DubbingSpeaker throws ClassCastException at the cast.
        int result = this.language.compareTo(that.language);
        if (result == 0) {
            result = this.name.compareTo(that.name);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DubbingSpeaker)) {
            return false;
        }
        DubbingSpeaker speaker = (DubbingSpeaker) obj;
        return this.language.equals(speaker.language) && this.name.equals(speaker.name);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so hash-based sets agree with equals.
        return Arrays.hashCode(new Object[]{language, name});
    }

    @Override
    public final String toString() {
        // The model-size entry always prints null.
        return "HAEElneTroSpeaker{" +
                "mLanguage='" + language + '\'' +
                ", mLanguageDesc='" + languageDesc + '\'' +
                ", mName='" + name + '\'' +
                ", mSpeakerDesc='" + speakerDesc + '\'' +
                ", mModelSize='" + null + '\'' +
                '}';
    }
}
