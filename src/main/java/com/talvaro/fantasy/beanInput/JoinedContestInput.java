package com.talvaro.fantasy.beanInput;

/** Request body of the fantasy API; Gson sends each field under its own name. */
public class JoinedContestInput {
    private String GetJoinedMatches;
    private String MatchGUID;
    private String MyJoinedContest;
    private int PageNo;
    private int PageSize;
    private String Params;
    private String Privacy;
    private String Status;
    private String SessionKey;

    public String getGetJoinedMatches() {
        return GetJoinedMatches;
    }

    public void setGetJoinedMatches(String GetJoinedMatches) {
        this.GetJoinedMatches = GetJoinedMatches;
    }

    public String getMatchGUID() {
        return MatchGUID;
    }

    public void setMatchGUID(String MatchGUID) {
        this.MatchGUID = MatchGUID;
    }

    public String getMyJoinedContest() {
        return MyJoinedContest;
    }

    public void setMyJoinedContest(String MyJoinedContest) {
        this.MyJoinedContest = MyJoinedContest;
    }

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int PageNo) {
        this.PageNo = PageNo;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String Params) {
        this.Params = Params;
    }

    public String getPrivacy() {
        return Privacy;
    }

    public void setPrivacy(String Privacy) {
        this.Privacy = Privacy;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSessionKey() {
        return SessionKey;
    }

    public void setSessionKey(String SessionKey) {
        this.SessionKey = SessionKey;
    }
}
