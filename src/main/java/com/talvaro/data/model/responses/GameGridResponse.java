/*
 * Maps a JSON response holding a list of grid entries to and from the grid field, naming each key
 * by a numeric id passed through JsonIntWriter and JsonIntReader instead of a literal key string.
 * writeJson opens an object, writes the grid list through a Gson adapter, lets the inherited
 * writeFields add its entries and closes the object. readJson walks the object's entries, fills
 * grid for its id and hands every other id to the inherited readField. Each Grid entry has its own
 * writeJson and readJson of the same shape, but it drops unknown ids itself with skipValue instead
 * of passing them on.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.GridListTypeToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class GameGridResponse extends BaseResponse {

    @Expose
    public List<Grid> grid = new ArrayList<>();

    public final void writeJson(Gson app_builderDefaultGson, JsonWriter app_builderJsonWriter, JsonIntWriter nameWriter) throws IOException {
        app_builderJsonWriter.beginObject();
        // identity check against this is always true, so the field is always written
        if (this != grid) {
            // The name is announced through nameWriter as id 24 before the list value, so the
            // value always follows its name.
            nameWriter.writeInt(app_builderJsonWriter, 24);
            // getAdapter in readJson accepts this kind of object as a TypeToken, so it carries the
            // List<Grid> type that the list adapter needs to build Grid elements.
            GridListTypeToken grid_grid_list_type_token = new GridListTypeToken();
            TypeAdapterHelper.<List<Grid>>adapterFor(app_builderDefaultGson, grid_grid_list_type_token, grid).write(app_builderJsonWriter, grid);
        }
        // Called after grid and before endObject, so whatever the inherited writer emits lands
        // inside this same object.
        writeFields(app_builderJsonWriter, nameWriter);
        app_builderJsonWriter.endObject();
    }

    /**
     * Expects the reader at the start of an object, since beginObject throws otherwise; each pass
     * of the loop reads one id and must consume exactly one value, so the next pass starts at a
     * name.
     */
    public final void readJson(Gson app_builderDefaultGson, JsonReader app_builderJsonReader, JsonIntReader nameReader) throws IOException {
        app_builderJsonReader.beginObject();
        while (app_builderJsonReader.hasNext()) {
            int app_builderNextNameId = nameReader.readInt(app_builderJsonReader);

            // The null check is made once, before the switch, while the value is still unread.
            boolean app_builderTypeIsValid = (app_builderJsonReader.peek() != JsonToken.NULL);
            switch (app_builderNextNameId) {
                case 347: {
                    if (app_builderTypeIsValid) {
                        GridListTypeToken grid_grid_list_type_token = new GridListTypeToken();
                        grid = app_builderDefaultGson.<List<Grid>>getAdapter(grid_grid_list_type_token).read(app_builderJsonReader);
                    } else {
                        grid = null;
                        // Consuming the null is required: if it stayed, the next readInt would
                        // meet the null token instead of a name.
                        app_builderJsonReader.nextNull();
                    }
                } break;
                default:
                    // The inherited readField has to consume the value for this id, or the loop
                    // falls out of step.
                    readField(app_builderJsonReader, app_builderNextNameId);
                    break;
            }
        }
        app_builderJsonReader.endObject();
    }
    /**
     * A non-static inner class, so each Grid is tied to an enclosing GameGridResponse and cannot
     * be created without one.
     */
    public class Grid {

        @Expose
        public Integer gameId;
        @Expose
        public String minScore;
        @Expose
        public String maxScore;
        @Expose
        public String displayText;

        public Grid() {
        }

        public final void writeJson(Gson app_builderDefaultGson, JsonWriter app_builderJsonWriter, JsonIntWriter nameWriter) throws IOException {
            app_builderJsonWriter.beginObject();
            // identity checks against this are always true, so every field is written
            if ((Object) this != gameId) {
                nameWriter.writeInt(app_builderJsonWriter, 225);
                // gameId goes through an Integer adapter that TypeAdapterHelper picks, while the
                // string fields use JsonWriter.value directly.
                TypeAdapterHelper.<Integer>adapterFor(app_builderDefaultGson, Integer.class, gameId).write(app_builderJsonWriter, gameId);
            }
            if ((Object) this != minScore) {
                nameWriter.writeInt(app_builderJsonWriter, 97);
                app_builderJsonWriter.value(minScore);
            }
            if ((Object) this != maxScore) {
                nameWriter.writeInt(app_builderJsonWriter, 7);
                app_builderJsonWriter.value(maxScore);
            }
            if ((Object) this != displayText) {
                nameWriter.writeInt(app_builderJsonWriter, 221);
                app_builderJsonWriter.value(displayText);
            }
            app_builderJsonWriter.endObject();
        }

        public final void readJson(Gson app_builderDefaultGson, JsonReader app_builderJsonReader, JsonIntReader nameReader) throws IOException {
            app_builderJsonReader.beginObject();
            while (app_builderJsonReader.hasNext()) {
                int app_builderNextNameId = nameReader.readInt(app_builderJsonReader);

                boolean app_builderTypeIsValid = (app_builderJsonReader.peek() != JsonToken.NULL);
                switch (app_builderNextNameId) {
                    case 147:
                        // this id is not matched to a field, so its value is skipped
                        app_builderJsonReader.skipValue();
                        break;
                    // Java matches cases by value, so placing default ahead of the later cases
                    // changes nothing. It ends in break, and the case above ends in break, so
                    // nothing falls through into it.
                    default:
                        // skipValue consumes the whole value, nested arrays and objects included,
                        // so an unknown key never leaves the reader mid-value.
                        app_builderJsonReader.skipValue();
                        break;
                    case 527: {
                        if (app_builderTypeIsValid) {
                            // The NULL case has already branched away, so the adapter only sees a
                            // non-null value.
                            gameId = app_builderDefaultGson.getAdapter(Integer.class).read(app_builderJsonReader);
                        } else {
                            gameId = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 417: {
                        if (app_builderTypeIsValid) {
                            // A JSON boolean is kept as text, so true becomes "true"; other tokens
                            // go to nextString, which returns numbers as text (12 becomes "12")
                            // and throws for arrays and objects.
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                minScore = app_builderJsonReader.nextString();
                            } else {
                                minScore = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            minScore = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 438: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                maxScore = app_builderJsonReader.nextString();
                            } else {
                                maxScore = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            maxScore = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 650: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                displayText = app_builderJsonReader.nextString();
                            } else {
                                displayText = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            displayText = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                }
            }
            app_builderJsonReader.endObject();
        }
    }

}
