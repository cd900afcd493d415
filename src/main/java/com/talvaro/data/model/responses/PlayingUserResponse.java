/*
 * Binds a list of playing users to a JSON object that also carries the base response's fields. The
 * outer serializeFields and deserializeFields treat the list as one value, using type adapters
 * obtained with a PlayingUsersListToken, and pass the remaining keys to the base class.
 * PlayingUserModel, a non-static inner class, has its own pair of methods that write its three
 * strings by hand and read them back, skipping keys it does not claim.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.core.PlayingUsersListToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class PlayingUserResponse extends BaseResponse {

    /**
     * Starts null and stays null until a non-null value is read under key 165, so getUsers may
     * return null. setUsers stores the caller's list reference, not a copy.
     */
    @Expose
    private List<PlayingUserModel> users = null;

    public List<PlayingUserModel> getUsers() {
        return users;
    }

    public void setUsers(List<PlayingUserModel> users) {
        this.users = users;
    }

    /**
     * Needs gson because the list is written by a type adapter; the base class then adds its
     * fields inside the same object.
     */
    public final void serializeFields(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // Always true, so a null list is written as well
        if (this != users) {
            nameWriter.writeInt(writer, 241); TypeAdapterHelper.adapterFor(gson, new PlayingUsersListToken(), users).write(writer, users);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void deserializeFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int intKey = intReader.readInt(reader);
            boolean isNotNull = (reader.peek() != JsonToken.NULL);
            switch (intKey) {
                // 82 + 83 is a constant expression, so this case matches key 165.
                case 82 + 83:
                    if (isNotNull) {
                         // getAdapter's result is assigned straight to the list, so the token must
                         // describe a type assignable to List<PlayingUserModel>.
                         users = gson.getAdapter(new PlayingUsersListToken()).read(reader);
                    } else {
                        users = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    readField(reader, intKey);
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * A new model needs an enclosing PlayingUserResponse; its three private fields are reached
     * through the accessors and the two binding methods below.
     */
    public class PlayingUserModel {

        @Expose
        private String name;

        @Expose
        private String userId;

        @Expose
        private String profileImage;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        /**
         * The sums in the key arguments are compile-time constants, so userId, name and
         * profileImage are written under 184, 593 and 588.
         */
        public final void serializeFields(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            // These checks are always true, so null values are written as well
            if ((Object) this != userId) {
                nameWriter.writeInt(writer, 82 + 102); writer.value(userId);
            }
            if ((Object) this != name) {
                nameWriter.writeInt(writer, 436 + 157); writer.value(name);
            }
            if ((Object) this != profileImage) {
                nameWriter.writeInt(writer, 113 + 475); writer.value(profileImage);
            }
            writer.endObject();
        }

        /**
         * Reads one object in any key order. Fields whose keys are absent keep their previous
         * values, and each key consumes exactly one value so that endObject finds the closing
         * brace.
         */
        public final void deserializeFields(JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int intKey = intReader.readInt(reader);
                boolean isNotNull = (reader.peek() != JsonToken.NULL);
                switch (intKey) {
                    case 147:
                        // Key 147 maps to no field here, so its value is consumed and dropped
                        reader.skipValue();
                        break;
                    case 550:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                // userId is a string here, so a numeric id such as 42 is stored as
                                // "42" and a boolean as its text.
                                userId = reader.nextString();
                            } else {
                                userId = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            userId = null;
                            reader.nextNull();
                        }
                        break;
                    case 337:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                name = reader.nextString();
                            } else {
                                name = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            name = null;
                            reader.nextNull();
                        }
                        break;
                    case 642:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                profileImage = reader.nextString();
                            } else {
                                profileImage = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            profileImage = null;
                            reader.nextNull();
                        }
                        break;
                    // Without skipValue the unread value would sit where the next key is expected,
                    // and readInt would fail on it.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        }

    }

}
