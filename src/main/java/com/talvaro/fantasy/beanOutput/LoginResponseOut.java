/*
 * Models a login reply (a response code, a message and a nested user record) and moves it to and
 * from JSON with Gson's streaming JsonWriter and JsonReader. Each class writes its own object.
 * writeJson emits every non-null member as a name supplied by a JsonIntWriter followed by its
 * value. readJson walks an object, turns each name into an integer through a JsonIntReader and
 * switches on that integer to pick the member to assign. The outer class hands its user record to
 * Gson adapters, and DataBean does the same for its two media items, its playing-history summary
 * and its favourite-team list. On read, an absent name leaves its member as it was, an explicit
 * null clears reference members, and unmapped names are skipped.
 */
package com.talvaro.fantasy.beanOutput;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.StringListTypeToken;
import app.core.TypeAdapterHelper;

/**
 * Plain mutable holder with no constructor, so a new instance starts with ResponseCode 0 and
 * Message and Data null. readJson assigns only the members whose names it meets. Reading into an
 * instance that already holds values therefore merges old and new state rather than replacing it.
 */
public class LoginResponseOut {

    /**
     * Primitive, so it is never absent. writeJson emits it on every call, and readJson cannot
     * store a JSON null here, so the earlier value stays in place.
     */
    private int ResponseCode;
    private String Message;
    /**
     * Null whenever the reply carried no user record or carried an explicit JSON null for it;
     * writeJson then leaves the name out altogether.
     */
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

    // Field names are written and read as indices into a shared name table.
    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        // Emits a single JSON object. The writer must be at a point where a value may go, such as
        // the top level, an array slot or just after a name, or JsonWriter throws
        // IllegalStateException. Inside the object every value must follow a name from nameWriter,
        // since a bare value inside an object also makes JsonWriter throw.
        writer.beginObject();
        nameWriter.writeInt(writer, 566);
        // Integer.valueOf selects the value(Number) overload. Zero is written like any other code,
        // so an instance that was never filled still produces a ResponseCode entry.
        writer.value(Integer.valueOf(ResponseCode));
        // A null Message is left out rather than written as JSON null, so a reader of this output
        // sees the name as absent. This class's readJson leaves a member untouched when its name
        // is absent, rather than clearing it.
        if (Message != null) {
            nameWriter.writeInt(writer, 25);
            writer.value(Message);
        }
        if (Data != null) {
            nameWriter.writeInt(writer, 277);
            // The nested object is written by whatever adapter TypeAdapterHelper returns for
            // DataBean, given this gson and this instance. The nested layout therefore follows
            // that adapter rather than this method.
            TypeAdapterHelper.adapterForClass(gson, DataBean.class, Data).write(writer, Data);
        }
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        // Expects the reader to be positioned on the start of an object, or beginObject throws
        // IllegalStateException. On return the whole object, up to its closing brace, has been
        // consumed. Names that do not occur leave their members untouched, and a name that occurs
        // twice is applied twice, so the later value wins.
        reader.beginObject();
        while (reader.hasNext()) {
            // The peek right after this call inspects the member's value, so readInt must leave
            // the reader past the name. The integer it returns selects the switch case, and any
            // integer without a case reaches the default branch.
            int nameIndex = nameReader.readInt(reader);
            // peek does not consume, so the null check is taken once here, before the switch. Each
            // case must still consume the value itself, by reading it or by nextNull. If a value
            // is left unconsumed, the next readInt finds a value where a name is expected.
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (nameIndex) {
                case 62:
                    if (notNull) {
                        try {
                            // nextInt takes a NUMBER token or a STRING holding an integer, so 200
                            // and "200" both give 200. A value such as 2.5 or "abc" throws
                            // NumberFormatException, which is rethrown as JsonSyntaxException so
                            // callers see Gson's own parse error type. A boolean, object or array
                            // instead throws IllegalStateException, which is not caught here and
                            // propagates unchanged.
                            ResponseCode = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // An explicit null is consumed, but unlike the reference members
                        // ResponseCode is not reset, because an int cannot hold null. A fresh
                        // instance keeps 0 and a reused one keeps its previous code.
                        reader.nextNull();
                    }
                    break;
                case 249:
                    if (notNull) {
                        // Uses the adapter Gson holds for DataBean. That adapter must consume the
                        // entire nested value, including its closing brace, before control returns
                        // here for the next name.
                        Data = gson.getAdapter(DataBean.class).read(reader);
                    } else {
                        // Clearing matters for reused instances: without it, an earlier user
                        // record would survive a reply that nulls it out.
                        Data = null;
                        reader.nextNull();
                    }
                    break;
                case 531:
                    if (notNull) {
                        // Coerces any scalar to text. A STRING is kept as it is, and a NUMBER such
                        // as 7 becomes "7" through nextString. A boolean needs its own branch
                        // because nextString rejects booleans: when readInt yields 531 and the
                        // value is true, Message becomes "true". An object or array here makes
                        // nextString throw IllegalStateException.
                        Message = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        Message = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // names this class does not map are ignored without leaving the reader partway
                    // through a value.
                    reader.skipValue();
                    break;
            }
        }
        // endObject succeeds only once every member has been consumed, which the loop ensures by
        // running until hasNext reports nothing left.
        reader.endObject();
    }

    /**
     * The user record inside a login reply. Every scalar is held as a String, amounts and status
     * values included, so nothing here parses, validates or computes with them. Three members nest
     * their own objects and one is a list of strings. Like the outer class it has no constructor,
     * and readJson overwrites only the members it finds.
     */
    public static class DataBean {

        /**
         * Identifier values are kept as text whether the JSON carried them as strings or as
         * numbers, because readJson turns any scalar into its string form.
         */
        private String UserTeamGUID;
        private String UserGUID;
        private String UserID;
        private String FullName;
        private String StatusID;
        private String Rating;
        private String UserTypeID;
        private String UserTypeName;
        private String FirstName;
        private String MiddleName;
        private String LastName;
        private String About;
        private String About1;
        private String About2;
        private String Email;
        private String Username;
        private String Gender;
        private String BirthDate;
        private String Address;
        private String Address1;
        private String Postal;
        private String CountryCode;
        private String CountryName;
        private String CityName;
        private String StateName;
        private String PhoneNumber;
        private String Website;
        private String FacebookURL;
        private String TwitterURL;
        private String GoogleURL;
        private String InstagramURL;
        private String LinkedInURL;
        private String WhatsApp;
        private String ReferralCode;
        private String ProfilePic;
        /**
         * Held and written like every other string member: readJson clears it on an explicit null
         * and keeps it when the name is absent.
         */
        private String SessionKey;
        /**
         * Money values stay as strings: readJson stores a JSON number such as 150.5 as the text
         * "150.5". Callers must parse the text before doing arithmetic, and may find null when the
         * reply lacked the name.
         */
        private String WalletAmount;
        private String WinningAmount;
        private String CashBonus;
        private String TotalCash;
        /**
         * The four status members are opaque strings here; no set of allowed values is checked on
         * read or write.
         */
        private String PanStatus;
        private String BankStatus;
        private String PhoneStatus;
        private String EmailStatus;
        /**
         * The three nested beans and the list are the only members that do not pass straight
         * through writer.value and nextString. They are written through TypeAdapterHelper and read
         * through adapters taken from the Gson instance.
         */
        private MediaPANBean MediaPAN;
        private MediaBANKBean MediaBANK;
        private PlayingHistoryBean PlayingHistory;
        /**
         * Stored by reference: the setter keeps the caller's list and the getter hands back that
         * same list. Changes made through either are seen by later writeJson calls.
         */
        private List<String> MyFavouriteTeams;

        public String getUserTeamGUID() {
            return UserTeamGUID;
        }

        public void setUserTeamGUID(String UserTeamGUID) {
            this.UserTeamGUID = UserTeamGUID;
        }

        public String getUserGUID() {
            return UserGUID;
        }

        public void setUserGUID(String UserGUID) {
            this.UserGUID = UserGUID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getStatusID() {
            return StatusID;
        }

        public void setStatusID(String StatusID) {
            this.StatusID = StatusID;
        }

        public String getRating() {
            return Rating;
        }

        public void setRating(String Rating) {
            this.Rating = Rating;
        }

        public String getUserTypeID() {
            return UserTypeID;
        }

        public void setUserTypeID(String UserTypeID) {
            this.UserTypeID = UserTypeID;
        }

        public String getUserTypeName() {
            return UserTypeName;
        }

        public void setUserTypeName(String UserTypeName) {
            this.UserTypeName = UserTypeName;
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public String getMiddleName() {
            return MiddleName;
        }

        public void setMiddleName(String MiddleName) {
            this.MiddleName = MiddleName;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public String getAbout() {
            return About;
        }

        public void setAbout(String About) {
            this.About = About;
        }

        public String getAbout1() {
            return About1;
        }

        public void setAbout1(String About1) {
            this.About1 = About1;
        }

        public String getAbout2() {
            return About2;
        }

        public void setAbout2(String About2) {
            this.About2 = About2;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getUsername() {
            return Username;
        }

        public void setUsername(String Username) {
            this.Username = Username;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String BirthDate) {
            this.BirthDate = BirthDate;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAddress1() {
            return Address1;
        }

        public void setAddress1(String Address1) {
            this.Address1 = Address1;
        }

        public String getPostal() {
            return Postal;
        }

        public void setPostal(String Postal) {
            this.Postal = Postal;
        }

        public String getCountryCode() {
            return CountryCode;
        }

        public void setCountryCode(String CountryCode) {
            this.CountryCode = CountryCode;
        }

        public String getCountryName() {
            return CountryName;
        }

        public void setCountryName(String CountryName) {
            this.CountryName = CountryName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public String getWebsite() {
            return Website;
        }

        public void setWebsite(String Website) {
            this.Website = Website;
        }

        public String getFacebookURL() {
            return FacebookURL;
        }

        public void setFacebookURL(String FacebookURL) {
            this.FacebookURL = FacebookURL;
        }

        public String getTwitterURL() {
            return TwitterURL;
        }

        public void setTwitterURL(String TwitterURL) {
            this.TwitterURL = TwitterURL;
        }

        public String getGoogleURL() {
            return GoogleURL;
        }

        public void setGoogleURL(String GoogleURL) {
            this.GoogleURL = GoogleURL;
        }

        public String getInstagramURL() {
            return InstagramURL;
        }

        public void setInstagramURL(String InstagramURL) {
            this.InstagramURL = InstagramURL;
        }

        public String getLinkedInURL() {
            return LinkedInURL;
        }

        public void setLinkedInURL(String LinkedInURL) {
            this.LinkedInURL = LinkedInURL;
        }

        public String getWhatsApp() {
            return WhatsApp;
        }

        public void setWhatsApp(String WhatsApp) {
            this.WhatsApp = WhatsApp;
        }

        public String getReferralCode() {
            return ReferralCode;
        }

        public void setReferralCode(String ReferralCode) {
            this.ReferralCode = ReferralCode;
        }

        public String getProfilePic() {
            return ProfilePic;
        }

        public void setProfilePic(String ProfilePic) {
            this.ProfilePic = ProfilePic;
        }

        public String getSessionKey() {
            return SessionKey;
        }

        public void setSessionKey(String SessionKey) {
            this.SessionKey = SessionKey;
        }

        public String getWalletAmount() {
            return WalletAmount;
        }

        public void setWalletAmount(String WalletAmount) {
            this.WalletAmount = WalletAmount;
        }

        public String getWinningAmount() {
            return WinningAmount;
        }

        public void setWinningAmount(String WinningAmount) {
            this.WinningAmount = WinningAmount;
        }

        public String getCashBonus() {
            return CashBonus;
        }

        public void setCashBonus(String CashBonus) {
            this.CashBonus = CashBonus;
        }

        public String getTotalCash() {
            return TotalCash;
        }

        public void setTotalCash(String TotalCash) {
            this.TotalCash = TotalCash;
        }

        public String getPanStatus() {
            return PanStatus;
        }

        public void setPanStatus(String PanStatus) {
            this.PanStatus = PanStatus;
        }

        public String getBankStatus() {
            return BankStatus;
        }

        public void setBankStatus(String BankStatus) {
            this.BankStatus = BankStatus;
        }

        public String getPhoneStatus() {
            return PhoneStatus;
        }

        public void setPhoneStatus(String PhoneStatus) {
            this.PhoneStatus = PhoneStatus;
        }

        public String getEmailStatus() {
            return EmailStatus;
        }

        public void setEmailStatus(String EmailStatus) {
            this.EmailStatus = EmailStatus;
        }

        public MediaPANBean getMediaPAN() {
            return MediaPAN;
        }

        public void setMediaPAN(MediaPANBean MediaPAN) {
            this.MediaPAN = MediaPAN;
        }

        public MediaBANKBean getMediaBANK() {
            return MediaBANK;
        }

        public void setMediaBANK(MediaBANKBean MediaBANK) {
            this.MediaBANK = MediaBANK;
        }

        public PlayingHistoryBean getPlayingHistory() {
            return PlayingHistory;
        }

        public void setPlayingHistory(PlayingHistoryBean PlayingHistory) {
            this.PlayingHistory = PlayingHistory;
        }

        public List<String> getMyFavouriteTeams() {
            return MyFavouriteTeams;
        }

        public void setMyFavouriteTeams(List<String> MyFavouriteTeams) {
            this.MyFavouriteTeams = MyFavouriteTeams;
        }

        /**
         * Writes one object holding a name and value for each non-null member, in declaration
         * order; a bean whose members are all null is written as an empty object. The Gson
         * instance is needed only for the three nested beans and the list, whose adapters come
         * from TypeAdapterHelper.
         */
        public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            // Every member follows the same guard, so the name and its value are written together
            // or not at all. A name with no value would leave the writer dangling and make
            // endObject throw.
            if (UserTeamGUID != null) {
                nameWriter.writeInt(writer, 454);
                writer.value(UserTeamGUID);
            }
            if (UserGUID != null) {
                nameWriter.writeInt(writer, 16);
                writer.value(UserGUID);
            }
            if (UserID != null) {
                nameWriter.writeInt(writer, 153);
                writer.value(UserID);
            }
            if (FullName != null) {
                nameWriter.writeInt(writer, 193);
                writer.value(FullName);
            }
            if (StatusID != null) {
                nameWriter.writeInt(writer, 103);
                writer.value(StatusID);
            }
            if (Rating != null) {
                nameWriter.writeInt(writer, 197);
                writer.value(Rating);
            }
            if (UserTypeID != null) {
                nameWriter.writeInt(writer, 119);
                writer.value(UserTypeID);
            }
            if (UserTypeName != null) {
                nameWriter.writeInt(writer, 95);
                writer.value(UserTypeName);
            }
            if (FirstName != null) {
                nameWriter.writeInt(writer, 529);
                writer.value(FirstName);
            }
            if (MiddleName != null) {
                nameWriter.writeInt(writer, 205);
                writer.value(MiddleName);
            }
            if (LastName != null) {
                nameWriter.writeInt(writer, 558);
                writer.value(LastName);
            }
            if (About != null) {
                nameWriter.writeInt(writer, 470);
                writer.value(About);
            }
            if (About1 != null) {
                nameWriter.writeInt(writer, 102);
                writer.value(About1);
            }
            if (About2 != null) {
                nameWriter.writeInt(writer, 478);
                writer.value(About2);
            }
            if (Email != null) {
                nameWriter.writeInt(writer, 275);
                writer.value(Email);
            }
            if (Username != null) {
                nameWriter.writeInt(writer, 447);
                writer.value(Username);
            }
            if (Gender != null) {
                nameWriter.writeInt(writer, 391);
                writer.value(Gender);
            }
            if (BirthDate != null) {
                nameWriter.writeInt(writer, 632);
                writer.value(BirthDate);
            }
            if (Address != null) {
                nameWriter.writeInt(writer, 407);
                writer.value(Address);
            }
            if (Address1 != null) {
                nameWriter.writeInt(writer, 652);
                writer.value(Address1);
            }
            if (Postal != null) {
                nameWriter.writeInt(writer, 237);
                writer.value(Postal);
            }
            if (CountryCode != null) {
                nameWriter.writeInt(writer, 457);
                writer.value(CountryCode);
            }
            if (CountryName != null) {
                nameWriter.writeInt(writer, 390);
                writer.value(CountryName);
            }
            if (CityName != null) {
                nameWriter.writeInt(writer, 659);
                writer.value(CityName);
            }
            if (StateName != null) {
                nameWriter.writeInt(writer, 519);
                writer.value(StateName);
            }
            if (PhoneNumber != null) {
                nameWriter.writeInt(writer, 168);
                writer.value(PhoneNumber);
            }
            if (Website != null) {
                nameWriter.writeInt(writer, 568);
                writer.value(Website);
            }
            if (FacebookURL != null) {
                nameWriter.writeInt(writer, 665);
                writer.value(FacebookURL);
            }
            if (TwitterURL != null) {
                nameWriter.writeInt(writer, 605);
                writer.value(TwitterURL);
            }
            if (GoogleURL != null) {
                nameWriter.writeInt(writer, 545);
                writer.value(GoogleURL);
            }
            if (InstagramURL != null) {
                nameWriter.writeInt(writer, 559);
                writer.value(InstagramURL);
            }
            if (LinkedInURL != null) {
                nameWriter.writeInt(writer, 402);
                writer.value(LinkedInURL);
            }
            if (WhatsApp != null) {
                nameWriter.writeInt(writer, 599);
                writer.value(WhatsApp);
            }
            if (ReferralCode != null) {
                nameWriter.writeInt(writer, 663);
                writer.value(ReferralCode);
            }
            if (ProfilePic != null) {
                nameWriter.writeInt(writer, 22);
                writer.value(ProfilePic);
            }
            if (SessionKey != null) {
                nameWriter.writeInt(writer, 92);
                writer.value(SessionKey);
            }
            if (WalletAmount != null) {
                nameWriter.writeInt(writer, 574);
                writer.value(WalletAmount);
            }
            if (WinningAmount != null) {
                nameWriter.writeInt(writer, 187);
                writer.value(WinningAmount);
            }
            if (CashBonus != null) {
                nameWriter.writeInt(writer, 75);
                writer.value(CashBonus);
            }
            if (TotalCash != null) {
                nameWriter.writeInt(writer, 148);
                writer.value(TotalCash);
            }
            if (PanStatus != null) {
                nameWriter.writeInt(writer, 211);
                writer.value(PanStatus);
            }
            if (BankStatus != null) {
                nameWriter.writeInt(writer, 374);
                writer.value(BankStatus);
            }
            if (PhoneStatus != null) {
                nameWriter.writeInt(writer, 617);
                writer.value(PhoneStatus);
            }
            if (EmailStatus != null) {
                nameWriter.writeInt(writer, 620);
                writer.value(EmailStatus);
            }
            // The nested media object goes through the adapter TypeAdapterHelper picks for
            // MediaPANBean and this value. MediaBANK and PlayingHistory below follow the same
            // pattern with their own classes.
            if (MediaPAN != null) {
                nameWriter.writeInt(writer, 292);
                TypeAdapterHelper.adapterForClass(gson, MediaPANBean.class, MediaPAN).write(writer, MediaPAN);
            }
            if (MediaBANK != null) {
                nameWriter.writeInt(writer, 137);
                TypeAdapterHelper.adapterForClass(gson, MediaBANKBean.class, MediaBANK).write(writer, MediaBANK);
            }
            if (PlayingHistory != null) {
                nameWriter.writeInt(writer, 290);
                TypeAdapterHelper.adapterForClass(gson, PlayingHistoryBean.class, PlayingHistory).write(writer, PlayingHistory);
            }
            // Only a null list is skipped, so an empty list still produces the name and is passed
            // to the adapter. A new StringListTypeToken is built on each call and handed, with the
            // list, to TypeAdapterHelper to obtain the adapter that writes it.
            if (MyFavouriteTeams != null) {
                nameWriter.writeInt(writer, 546);
                StringListTypeToken listType = new StringListTypeToken();
                TypeAdapterHelper.adapterForType(gson, listType, MyFavouriteTeams).write(writer, MyFavouriteTeams);
            }
            writer.endObject();
        }

        /**
         * Reads one object with the same loop as the outer class. Members whose names are missing
         * keep their current values, a repeated name overwrites the earlier value, and unmapped
         * names are skipped.
         */
        public final void readJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int nameIndex = nameReader.readInt(reader);
                boolean notNull = reader.peek() != JsonToken.NULL;
                switch (nameIndex) {
                    // Typical scalar case: the value is stored as text whatever its JSON type, so
                    // false becomes "false" and a number keeps its written digits, while a JSON
                    // null clears CityName. The other string cases below differ only in the
                    // integer they match and the member they assign.
                    case 7:
                        if (notNull) {
                            CityName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            CityName = null;
                            reader.nextNull();
                        }
                        break;
                    case 11:
                        if (notNull) {
                            InstagramURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            InstagramURL = null;
                            reader.nextNull();
                        }
                        break;
                    case 41:
                        if (notNull) {
                            SessionKey = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            SessionKey = null;
                            reader.nextNull();
                        }
                        break;
                    case 59:
                        if (notNull) {
                            // A numeric id such as 1024 arrives as a NUMBER token and is stored as
                            // "1024", so getUserID returns text, not a number.
                            UserID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            UserID = null;
                            reader.nextNull();
                        }
                        break;
                    case 60:
                        if (notNull) {
                            LinkedInURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            LinkedInURL = null;
                            reader.nextNull();
                        }
                        break;
                    case 67:
                        if (notNull) {
                            About2 = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            About2 = null;
                            reader.nextNull();
                        }
                        break;
                    case 82:
                        if (notNull) {
                            Rating = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            Rating = null;
                            reader.nextNull();
                        }
                        break;
                    case 87:
                        if (notNull) {
                            UserTypeName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            UserTypeName = null;
                            reader.nextNull();
                        }
                        break;
                    case 102:
                        if (notNull) {
                            Website = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            Website = null;
                            reader.nextNull();
                        }
                        break;
                    case 194:
                        if (notNull) {
                            // Nested objects are read by Gson's adapter for PlayingHistoryBean,
                            // which must consume the value fully; an explicit null clears the
                            // member instead.
                            PlayingHistory = gson.getAdapter(PlayingHistoryBean.class).read(reader);
                        } else {
                            PlayingHistory = null;
                            reader.nextNull();
                        }
                        break;
                    case 208:
                        if (notNull) {
                            GoogleURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            GoogleURL = null;
                            reader.nextNull();
                        }
                        break;
                    case 214:
                        if (notNull) {
                            CashBonus = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            CashBonus = null;
                            reader.nextNull();
                        }
                        break;
                    case 219:
                        if (notNull) {
                            ProfilePic = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            ProfilePic = null;
                            reader.nextNull();
                        }
                        break;
                    case 224:
                        if (notNull) {
                            // An amount written as 99.5 in JSON is stored as "99.5", and a quoted
                            // "99.50" keeps its trailing zero, since the text is never parsed
                            // here.
                            WalletAmount = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            WalletAmount = null;
                            reader.nextNull();
                        }
                        break;
                    case 226:
                        if (notNull) {
                            FacebookURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            FacebookURL = null;
                            reader.nextNull();
                        }
                        break;
                    case 252:
                        if (notNull) {
                            BirthDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            BirthDate = null;
                            reader.nextNull();
                        }
                        break;
                    case 259:
                        if (notNull) {
                            Address = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            Address = null;
                            reader.nextNull();
                        }
                        break;
                    case 264:
                        if (notNull) {
                            MiddleName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            MiddleName = null;
                            reader.nextNull();
                        }
                        break;
                    case 299:
                        if (notNull) {
                            ReferralCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            ReferralCode = null;
                            reader.nextNull();
                        }
                        break;
                    case 309:
                        if (notNull) {
                            PanStatus = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            PanStatus = null;
                            reader.nextNull();
                        }
                        break;
                    case 311:
                        if (notNull) {
                            CountryName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            CountryName = null;
                            reader.nextNull();
                        }
                        break;
                    case 312:
                        if (notNull) {
                            Address1 = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            Address1 = null;
                            reader.nextNull();
                        }
                        break;
                    case 329:
                        if (notNull) {
                            UserTeamGUID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            UserTeamGUID = null;
                            reader.nextNull();
                        }
                        break;
                    case 352:
                        if (notNull) {
                            StatusID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            StatusID = null;
                            reader.nextNull();
                        }
                        break;
                    case 353:
                        if (notNull) {
                            LastName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            LastName = null;
                            reader.nextNull();
                        }
                        break;
                    case 363:
                        if (notNull) {
                            Gender = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            Gender = null;
                            reader.nextNull();
                        }
                        break;
                    case 373:
                        if (notNull) {
                            UserTypeID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            UserTypeID = null;
                            reader.nextNull();
                        }
                        break;
                    case 383:
                        if (notNull) {
                            WhatsApp = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            WhatsApp = null;
                            reader.nextNull();
                        }
                        break;
                    case 393:
                        if (notNull) {
                            CountryCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            CountryCode = null;
                            reader.nextNull();
                        }
                        break;
                    case 420:
                        if (notNull) {
                            PhoneStatus = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            PhoneStatus = null;
                            reader.nextNull();
                        }
                        break;
                    case 432:
                        if (notNull) {
                            // The cast is unchecked: generic types are erased at runtime, so
                            // nothing here verifies that the list the adapter returns holds only
                            // strings. A fresh StringListTypeToken is built for each read, as in
                            // writeJson.
                            MyFavouriteTeams = (List<String>) gson.getAdapter(new StringListTypeToken()).read(reader);
                        } else {
                            MyFavouriteTeams = null;
                            reader.nextNull();
                        }
                        break;
                    case 449:
                        if (notNull) {
                            Username = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            Username = null;
                            reader.nextNull();
                        }
                        break;
                    case 470:
                        if (notNull) {
                            StateName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            StateName = null;
                            reader.nextNull();
                        }
                        break;
                    case 493:
                        if (notNull) {
                            TwitterURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            TwitterURL = null;
                            reader.nextNull();
                        }
                        break;
                    case 528:
                        if (notNull) {
                            UserGUID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            UserGUID = null;
                            reader.nextNull();
                        }
                        break;
                    case 530:
                        if (notNull) {
                            TotalCash = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            TotalCash = null;
                            reader.nextNull();
                        }
                        break;
                    case 556:
                        if (notNull) {
                            FirstName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            FirstName = null;
                            reader.nextNull();
                        }
                        break;
                    case 559:
                        if (notNull) {
                            Postal = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            Postal = null;
                            reader.nextNull();
                        }
                        break;
                    case 561:
                        if (notNull) {
                            WinningAmount = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            WinningAmount = null;
                            reader.nextNull();
                        }
                        break;
                    case 568:
                        if (notNull) {
                            // MediaPAN and MediaBANK are read by separate Gson adapters keyed by
                            // their own classes, even though the two classes hold the same four
                            // members.
                            MediaPAN = gson.getAdapter(MediaPANBean.class).read(reader);
                        } else {
                            MediaPAN = null;
                            reader.nextNull();
                        }
                        break;
                    case 605:
                        if (notNull) {
                            FullName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            FullName = null;
                            reader.nextNull();
                        }
                        break;
                    case 606:
                        if (notNull) {
                            EmailStatus = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            EmailStatus = null;
                            reader.nextNull();
                        }
                        break;
                    case 623:
                        if (notNull) {
                            Email = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            Email = null;
                            reader.nextNull();
                        }
                        break;
                    case 632:
                        if (notNull) {
                            PhoneNumber = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            PhoneNumber = null;
                            reader.nextNull();
                        }
                        break;
                    case 646:
                        if (notNull) {
                            About1 = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            About1 = null;
                            reader.nextNull();
                        }
                        break;
                    case 667:
                        if (notNull) {
                            About = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            About = null;
                            reader.nextNull();
                        }
                        break;
                    case 670:
                        if (notNull) {
                            BankStatus = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            BankStatus = null;
                            reader.nextNull();
                        }
                        break;
                    case 675:
                        if (notNull) {
                            MediaBANK = gson.getAdapter(MediaBANKBean.class).read(reader);
                        } else {
                            MediaBANK = null;
                            reader.nextNull();
                        }
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        }

        /**
         * Four optional strings describing one media item. Its writeJson and readJson take no Gson
         * because every member is a String. MediaBANKBean repeats these members and uses the same
         * integers on write and on read, so the two objects share one layout and differ only in
         * where DataBean places them.
         */
        public static class MediaPANBean {

            private String MediaGUID;
            private String MediaThumbURL;
            private String MediaURL;
            private String MediaCaption;

            public String getMediaGUID() {
                return MediaGUID;
            }

            public void setMediaGUID(String MediaGUID) {
                this.MediaGUID = MediaGUID;
            }

            public String getMediaThumbURL() {
                return MediaThumbURL;
            }

            public void setMediaThumbURL(String MediaThumbURL) {
                this.MediaThumbURL = MediaThumbURL;
            }

            public String getMediaURL() {
                return MediaURL;
            }

            public void setMediaURL(String MediaURL) {
                this.MediaURL = MediaURL;
            }

            public String getMediaCaption() {
                return MediaCaption;
            }

            public void setMediaCaption(String MediaCaption) {
                this.MediaCaption = MediaCaption;
            }

            /**
             * Writes only the non-null members, in declaration order; with all four null the
             * result is an empty object.
             */
            public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
                writer.beginObject();
                if (MediaGUID != null) {
                    nameWriter.writeInt(writer, 104);
                    writer.value(MediaGUID);
                }
                if (MediaThumbURL != null) {
                    nameWriter.writeInt(writer, 577);
                    writer.value(MediaThumbURL);
                }
                if (MediaURL != null) {
                    nameWriter.writeInt(writer, 70);
                    writer.value(MediaURL);
                }
                if (MediaCaption != null) {
                    nameWriter.writeInt(writer, 582);
                    writer.value(MediaCaption);
                }
                writer.endObject();
            }

            /**
             * Same reading rules as DataBean.readJson: absent names leave members unchanged, an
             * explicit null clears, unmapped names are skipped, and any scalar is turned into
             * text.
             */
            public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
                reader.beginObject();
                while (reader.hasNext()) {
                    int nameIndex = nameReader.readInt(reader);
                    boolean notNull = reader.peek() != JsonToken.NULL;
                    switch (nameIndex) {
                        case 38:
                            if (notNull) {
                                // A URL given as a string is stored unchanged, while a number or
                                // boolean would be stored as its text, so true becomes "true".
                                MediaURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                MediaURL = null;
                                reader.nextNull();
                            }
                            break;
                        case 198:
                            if (notNull) {
                                MediaGUID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                MediaGUID = null;
                                reader.nextNull();
                            }
                            break;
                        case 245:
                            if (notNull) {
                                MediaCaption = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                MediaCaption = null;
                                reader.nextNull();
                            }
                            break;
                        case 318:
                            if (notNull) {
                                MediaThumbURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                MediaThumbURL = null;
                                reader.nextNull();
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            }
        }

        /**
         * Same four members and same name integers as MediaPANBean, and DataBean keeps one of
         * each. A change to one class's integers or members needs the matching change in the other
         * if the two layouts are to stay alike.
         */
        public static class MediaBANKBean {

            private String MediaGUID;
            private String MediaThumbURL;
            private String MediaURL;
            private String MediaCaption;

            public String getMediaGUID() {
                return MediaGUID;
            }

            public void setMediaGUID(String MediaGUID) {
                this.MediaGUID = MediaGUID;
            }

            public String getMediaThumbURL() {
                return MediaThumbURL;
            }

            public void setMediaThumbURL(String MediaThumbURL) {
                this.MediaThumbURL = MediaThumbURL;
            }

            public String getMediaURL() {
                return MediaURL;
            }

            public void setMediaURL(String MediaURL) {
                this.MediaURL = MediaURL;
            }

            public String getMediaCaption() {
                return MediaCaption;
            }

            public void setMediaCaption(String MediaCaption) {
                this.MediaCaption = MediaCaption;
            }

            /**
             * Write path identical to MediaPANBean's, with members emitted only when non-null.
             */
            public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
                writer.beginObject();
                if (MediaGUID != null) {
                    nameWriter.writeInt(writer, 104);
                    writer.value(MediaGUID);
                }
                if (MediaThumbURL != null) {
                    nameWriter.writeInt(writer, 577);
                    writer.value(MediaThumbURL);
                }
                if (MediaURL != null) {
                    nameWriter.writeInt(writer, 70);
                    writer.value(MediaURL);
                }
                if (MediaCaption != null) {
                    nameWriter.writeInt(writer, 582);
                    writer.value(MediaCaption);
                }
                writer.endObject();
            }

            /**
             * Reads the same integers as MediaPANBean.readJson into the same-named members, so
             * both classes accept identical input.
             */
            public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
                reader.beginObject();
                while (reader.hasNext()) {
                    int nameIndex = nameReader.readInt(reader);
                    boolean notNull = reader.peek() != JsonToken.NULL;
                    switch (nameIndex) {
                        case 38:
                            if (notNull) {
                                MediaURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                MediaURL = null;
                                reader.nextNull();
                            }
                            break;
                        case 198:
                            if (notNull) {
                                MediaGUID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                MediaGUID = null;
                                reader.nextNull();
                            }
                            break;
                        case 245:
                            if (notNull) {
                                MediaCaption = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                MediaCaption = null;
                                reader.nextNull();
                            }
                            break;
                        case 318:
                            if (notNull) {
                                MediaThumbURL = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                MediaThumbURL = null;
                                reader.nextNull();
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            }
        }

        /**
         * Four playing-history totals held as strings. A count written in JSON as 12 is stored as
         * "12", and none of them is parsed or summed here.
         */
        public static class PlayingHistoryBean {

            private String TotalJoinedMatches;
            private String TotalJoinedSeries;
            private String TotalJoinedContest;
            private String TotalJoinedContestWinning;

            public String getTotalJoinedMatches() {
                return TotalJoinedMatches;
            }

            public void setTotalJoinedMatches(String TotalJoinedMatches) {
                this.TotalJoinedMatches = TotalJoinedMatches;
            }

            public String getTotalJoinedSeries() {
                return TotalJoinedSeries;
            }

            public void setTotalJoinedSeries(String TotalJoinedSeries) {
                this.TotalJoinedSeries = TotalJoinedSeries;
            }

            public String getTotalJoinedContest() {
                return TotalJoinedContest;
            }

            public void setTotalJoinedContest(String TotalJoinedContest) {
                this.TotalJoinedContest = TotalJoinedContest;
            }

            public String getTotalJoinedContestWinning() {
                return TotalJoinedContestWinning;
            }

            public void setTotalJoinedContestWinning(String TotalJoinedContestWinning) {
                this.TotalJoinedContestWinning = TotalJoinedContestWinning;
            }

            /**
             * Emits up to four name and value pairs in declaration order, skipping null totals;
             * callers get an empty object when nothing is set.
             */
            public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
                writer.beginObject();
                if (TotalJoinedMatches != null) {
                    nameWriter.writeInt(writer, 523);
                    writer.value(TotalJoinedMatches);
                }
                if (TotalJoinedSeries != null) {
                    nameWriter.writeInt(writer, 595);
                    writer.value(TotalJoinedSeries);
                }
                if (TotalJoinedContest != null) {
                    nameWriter.writeInt(writer, 528);
                    writer.value(TotalJoinedContest);
                }
                if (TotalJoinedContestWinning != null) {
                    nameWriter.writeInt(writer, 368);
                    writer.value(TotalJoinedContestWinning);
                }
                writer.endObject();
            }

            /**
             * Rebuilds the totals from one object. A total whose name is missing keeps its prior
             * value, so a reused instance may mix old and new totals.
             */
            public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
                reader.beginObject();
                while (reader.hasNext()) {
                    int nameIndex = nameReader.readInt(reader);
                    boolean notNull = reader.peek() != JsonToken.NULL;
                    switch (nameIndex) {
                        case 70:
                            if (notNull) {
                                // A count given as 3 arrives as a NUMBER token and is stored as
                                // "3"; a JSON null clears the member.
                                TotalJoinedContest = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                TotalJoinedContest = null;
                                reader.nextNull();
                            }
                            break;
                        case 154:
                            if (notNull) {
                                TotalJoinedSeries = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                TotalJoinedSeries = null;
                                reader.nextNull();
                            }
                            break;
                        case 452:
                            if (notNull) {
                                TotalJoinedContestWinning = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                TotalJoinedContestWinning = null;
                                reader.nextNull();
                            }
                            break;
                        case 677:
                            if (notNull) {
                                // As in the other cases, true would be stored as "true". An object
                                // or array here makes nextString throw IllegalStateException,
                                // which aborts the whole read.
                                TotalJoinedMatches = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                TotalJoinedMatches = null;
                                reader.nextNull();
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            }
        }
    }
}
