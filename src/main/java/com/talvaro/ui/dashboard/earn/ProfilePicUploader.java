/*
 * The flatMap step of updateProfileImage: it turns the device token and the held image bytes into
 * a multipart upload and returns the data manager's upload Single.
 */
package com.talvaro.ui.dashboard.earn;

import io.reactivex.functions.Function;

import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProfilePicUploader implements Function {
	private byte[] imageBytes;
	private EarnViewModel viewModel;

	public ProfilePicUploader(EarnViewModel viewModel, byte[] imageBytes) {
		this.viewModel = viewModel;
		this.imageBytes = imageBytes;
	}

	@Override
	public final Object apply(Object value) throws Exception {
		String text = (String) value;
		RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), this.imageBytes);
		RequestBody textBody = RequestBody.create(MediaType.parse("text/plain"), text);
		// The server receives the picture under the field "file" with a fixed file name, whatever
		// the source.
		MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", "imagename", imageBody);
		return this.viewModel.getDataManager().uploadProfilePic(textBody, imagePart);
	}
}
