/*
 * Builds the checksum request sent for server-side verification of a downloaded game, and delivers
 * it to a Single. It reads the game's comma-separated file list. For each entry it hashes the
 * matching file in the game's directory, which is named after the game id under the app files dir.
 * The result is emitted through onSuccess, or it is null when the directory or list is missing.
 * Any throwable goes to onError.
 */
package com.talvaro.ui.webgame;

import android.text.TextUtils;

import com.talvaro.data.model.requests.ServerSideCheckSumRequest;
import com.google.gson.JsonObject;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

import app.core.AppUtils;

final class CheckSumRequestOnSubscribe
		implements SingleOnSubscribe<ServerSideCheckSumRequest>
{
	private WebGameViewModel viewModel;
	
	CheckSumRequestOnSubscribe(WebGameViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	@Override
	public final void subscribe(SingleEmitter<ServerSideCheckSumRequest> e)
	{
		try
		{
			File mainGameDir = new File(AppUtils.getAppFilesDir(), this.viewModel.game.id + "");
			ServerSideCheckSumRequest request = null;

			// The request stays null unless the game directory exists and the game has a non-empty
			// file list.
			if ((mainGameDir.exists()) && (!TextUtils.isEmpty(this.viewModel.game.game_files)) && (mainGameDir.exists()))
			{
				JsonObject jsonObject = new JsonObject();
				String[] filesLists = this.viewModel.game.game_files.split(",");
				if (filesLists.length > 0)
					for (int i = 0; i < filesLists.length; i++)
					{
						String fileName;
						// Each entry is cut at its first dot, so "main.js" becomes key "main" and
						// "a.b.js" becomes "a". Entries with the same stem overwrite one property.
						if (filesLists[i].indexOf(".") == -1)
						{
							fileName = filesLists[i];
						}
						else
						{
							int index = filesLists[i].indexOf(".");
							fileName = filesLists[i].substring(0, index);
						}
						File gameFile = AppUtils.findFileByName(mainGameDir, fileName);
						try
						{
							// A file whose hash fails is left out of the object, and the other
							// files are still hashed.
							jsonObject.addProperty(fileName, AppUtils.md5OfFile(gameFile));
						} catch (Exception ignored) {

						}
					}
				try
				{
					request = new ServerSideCheckSumRequest();
					request.gid = String.valueOf(this.viewModel.game.id);
					request.checkSumdata = jsonObject;
				}
				catch (Exception ignored) {

				}
			}
			e.onSuccess(request);
		}
		catch (Throwable error)
		{
			e.onError(error);
		}
	}
}
