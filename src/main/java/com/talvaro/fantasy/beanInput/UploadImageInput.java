package com.talvaro.fantasy.beanInput;

/** Request body of the fantasy API; Gson sends each field under its own name. */
public class UploadImageInput {
    private String FilePath;
    private String MediaCaption;
    private String Section;
    private String SessionKey;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getMediaCaption() {
        return MediaCaption;
    }

    public void setMediaCaption(String MediaCaption) {
        this.MediaCaption = MediaCaption;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String Section) {
        this.Section = Section;
    }

    public String getSessionKey() {
        return SessionKey;
    }

    public void setSessionKey(String SessionKey) {
        this.SessionKey = SessionKey;
    }
}
