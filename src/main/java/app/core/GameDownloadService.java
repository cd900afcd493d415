/*
 * Works through every stored game, one at a time, checking its unpacked files and fetching it
 * again when they don't match the server. onHandleWork loads the list, sets gameIndex to -1 and
 * calls advance, which picks the next usable entry and hands it to startDownload. startDownload
 * fetches the checksum map, runs verify on an io thread, and on the main thread either calls
 * downloadGame or advances. A game only moves on from a completion or error callback, so one game
 * is in flight at a time, and errors are swallowed so that the queue keeps going.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;

import com.talvaro.data.local.db.AppDatabase;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.List;

public class GameDownloadService extends JobIntentService {
   /**
    * Recreated on each onHandleWork; holds the checksum-fetch subscriptions.
    */
   private CompositeDisposable disposables;
   private List<GameEntry> games;
   /**
    * Position in games of the entry being handled; -1 before the first advance, so the first
    * increment selects index 0.
    */
   private int gameIndex;

   // Removes the old archive, downloads the game again and unpacks it, then moves on to the next game
   static void downloadGame(final GameDownloadService service, final int id, String bgUrl) {
      try {
         // Deleting the previous archive first means the job writes a fresh <filesDir>/<id>.zip; a
         // failed delete is ignored.
         File oldArchive = new File(AppUtils.getAppFilesDir().getAbsolutePath(), id + ".zip");
         if(oldArchive.exists()) {
            oldArchive.delete();
         }
      } catch (Throwable ignored) {
         ;
      }

      try {
         String directory = AppUtils.getAppFilesDir().getAbsolutePath();
         String fileName = id + ".zip";
         // The job gets bgUrl, the app files directory and the archive name, with the game id as
         // payload.
         WakeLockId params = new WakeLockId(bgUrl, directory, fileName);
         params.payload = id;
         UploadJob job = new UploadJob(params);
         job.config = new ApkDownloadCallback() {
            private GameDownloadService downloadService = service;
            private int downloadId = id;

            @Override
            public final void onResult(DownloadResult result) {
            }
         };
         job.start(new UploadCallback() {
            @Override
            public final void onComplete() {
               // Unpacking runs on the io scheduler and the result is observed on the main thread;
               // success and failure both call advance, so a bad archive does not stop the queue.
               Single.create(new SingleOnSubscribe<Boolean>() {
                  @Override
                  public final void subscribe(SingleEmitter<Boolean> emitter) {
                     try {
                        // Builds the same <filesDir>/<id>.zip path that the job was given.
                        File zipFile = new File(new StringBuilder().append(AppUtils.getAppFilesDir().getAbsolutePath()).append("/").append(id).append(".zip").toString());
                        AppUtils.extractArchive(zipFile, id);
                        emitter.onSuccess(Boolean.TRUE);
                     } catch (Exception e) {
                        emitter.onError(e);
                     }

                  }
               }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                  @Override
                  public final void onSuccess(Object result) {
                     service.advance();
                  }

                  @Override
                  public final void onSubscribe(Disposable disposable) {
                  }

                  @Override
                  public final void onError(Throwable e) {
                     service.advance();
                  }
               });
            }

            @Override
            public final void onError() {
               // A failed job also moves on to the next game.
               service.advance();
            }
         });
      } catch (Throwable ignored) {
         ;
      }
   }

   /**
    * Increments first, then does nothing once the index passes the end, which ends the run.
    * Entries that are null, have id 0 or an empty bgUrl are skipped by calling advance again.
    * Example: games [A, null, C] start A at index 0; when A finishes, index 1 is skipped and C
    * starts at index 2.
    */
   final void advance() {
      try {
         this.gameIndex++;
         if(this.games.size() > this.gameIndex) {
            GameEntry game = this.games.get(this.gameIndex);
            if(game != null && game.id != 0 && !TextUtils.isEmpty(game.bgUrl)) {
               this.startDownload(game.id, game.bgUrl, game.name);
            } else {
               this.advance();
            }
         }
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public void onHandleWork(@NonNull Intent intent) {
      try {
         this.disposables = new CompositeDisposable();
         DataManager repo = DataManager.getInstance();
         AppDatabase store = repo.store.database;
         // The DAO result becomes the work list; any exception here ends the job with no game
         // handled.
         List games = store.getGameDao().getAllGames();
         this.games = games;
         this.gameIndex = -1;
         this.advance();
      } catch (Throwable e) {
         ;
      }

   }

   private void startDownload(final int id, final String bgUrl, final String name) {
      try {
         final GameDownloadService service = this;
         // The game id is sent as a string; the map it returns is passed to verify.
         this.disposables.add(DataManager.getInstance().fetchCheckSumMap(String.valueOf(id)).map(new Function() {
            @Override
            public final Object apply(Object value) throws Exception {
               return this.verify((HashMap)value);
            }

            // Compares the unpacked files with the server's version code and checksums;
            // true means the game has to be downloaded again
            private Boolean verify(HashMap<String, String> maps) throws Exception {
               File gameDir;

               try {
                  gameDir = new File(AppUtils.getAppFilesDir(), String.valueOf(id));
               } catch (Throwable e) {
                  return Boolean.FALSE;
               }

               try {
                  // With an empty map or no unpacked folder for the game, verify returns false, so
                  // the game only advances and nothing is downloaded.
                  if (maps.isEmpty() || !gameDir.exists()) {
                     return Boolean.FALSE;
                  }

                  // The version check runs only when the map has a vcode entry. The version file
                  // is found inside the game folder; if it is missing, the game's files are
                  // deleted and a download is requested.
                  if (maps.containsKey("vcode")) {
                     File versionFile = AppUtils.findFileByName(gameDir, "ver");
                     if (versionFile == null || !versionFile.exists()) {
                        AppUtils.deleteFilesById(id);
                        return Boolean.TRUE;
                     }

                     StringBuilder found = new StringBuilder();

                     try {
                        // Lines are joined with no separator. A read error leaves found holding
                        // whatever was read so far, which is then compared.
                        BufferedReader reader = new BufferedReader(new FileReader(versionFile));
                        while (true) {
                           String line = reader.readLine();
                           if (line == null) {
                              break;
                           }

                           found.append(line);
                        }

                        reader.close();
                     } catch (Throwable ignored) {
                     }

                     // Case-insensitive compare against the server version; a mismatch deletes the
                     // files and requests a download.
                     if (!found.toString().equalsIgnoreCase(maps.get("vcode"))) {
                        maps.get("vcode");
                        AppUtils.deleteFilesById(id);
                        return Boolean.TRUE;
                     }
                  }
               } catch (Throwable ignored) {
               }

               try {
                  // Every key other than vcode is taken as a file name in the game folder, and its
                  // MD5 is compared case-insensitively with the map value. The first mismatch logs
                  // two analytics events with the game name, deletes the files, reports the
                  // failure and requests a download.
                  for (String key : maps.keySet()) {
                     if (!key.equalsIgnoreCase("vcode")) {
                        File file = AppUtils.findFileByName(gameDir, key);
                        if (!maps.get(key).equalsIgnoreCase(AppUtils.md5OfFile(file))) {
                           AnalyticsEvents.logAmountEvent("GameP_CheckSumMismatch", name);
                           Bundle bundle = new Bundle();
                           bundle.putString("GameName", name);
                           AnalyticsLogger.logEventWithUserId("GameP_CheckSumMismatch", bundle, true);
                           AppUtils.deleteFilesById(id);
                           DataManager.getInstance().reportCheckSumFailure("secure_game", id);
                           return Boolean.TRUE;
                        }
                     }
                  }
               } catch (Throwable e) {
                  // Any error during the checksum pass is treated as a mismatch: delete and
                  // download again.
                  AppUtils.deleteFilesById(id);
                  return Boolean.TRUE;
               }

               // Reached only when the version and all checksums match; the game is then skipped.
               return Boolean.FALSE;
            }
         }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object value) throws Exception {
               Boolean needsDownload = (Boolean)value;
               try {
                  if(needsDownload) {
                     downloadGame(service, id, bgUrl);
                  } else {
                     service.advance();
                  }
               } catch (Throwable ignored) {
                  ;
               }

            }
         }, new Consumer() {
            // If fetching the map or verify throws, the game is downloaded anyway.
            @Override
            public final void accept(Object error) throws Exception {
               try {
                  downloadGame(service, id, bgUrl);
               } catch (Throwable ignored) {
                  ;
               }

            }
         }));
      } catch (Throwable e) {
         ;
      }
   }
}
