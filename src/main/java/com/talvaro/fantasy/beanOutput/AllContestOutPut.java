package com.talvaro.fantasy.beanOutput;

import java.util.List;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class AllContestOutPut {
    private int ResponseCode;
    private String Message;
    private DataBean Data;

    public int getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(int ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        public static class RecordsBean {
            private String ContestSize;
            private String EntryFee;
            private String EntryType;
            private String IsJoined;
            private String NoOfWinners;
            private String TotalJoined;
            private String WinningAmount;
            private String ContestGUID;

            public String getContestSize() {
                return ContestSize;
            }

            public void setContestSize(String ContestSize) {
                this.ContestSize = ContestSize;
            }

            public String getEntryFee() {
                return EntryFee;
            }

            public void setEntryFee(String EntryFee) {
                this.EntryFee = EntryFee;
            }

            public String getEntryType() {
                return EntryType;
            }

            public void setEntryType(String EntryType) {
                this.EntryType = EntryType;
            }

            public String getIsJoined() {
                return IsJoined;
            }

            public void setIsJoined(String IsJoined) {
                this.IsJoined = IsJoined;
            }

            public String getNoOfWinners() {
                return NoOfWinners;
            }

            public void setNoOfWinners(String NoOfWinners) {
                this.NoOfWinners = NoOfWinners;
            }

            public String getTotalJoined() {
                return TotalJoined;
            }

            public void setTotalJoined(String TotalJoined) {
                this.TotalJoined = TotalJoined;
            }

            public String getWinningAmount() {
                return WinningAmount;
            }

            public void setWinningAmount(String WinningAmount) {
                this.WinningAmount = WinningAmount;
            }

            public String getContestGUID() {
                return ContestGUID;
            }

            public void setContestGUID(String ContestGUID) {
                this.ContestGUID = ContestGUID;
            }
        }
    }
}
