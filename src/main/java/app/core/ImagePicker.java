/*
 * Lets the user pick a photo from gallery or camera apps, crop it through CropActivity and get
 * back a decoded, upright bitmap. A launch method builds a chooser from one copy of the gallery
 * and capture intents for each app that handles them and starts it with request code 9162. The
 * caller then passes that result to a crop method, which resolves the source URI and starts
 * CropActivity with request code 6709. That result goes to getCroppedBitmap, which decodes the
 * crop output and rotates it by the orientation of the source. The static fields carry state
 * between these three steps, so only one pick can be in progress at a time, and most failures end
 * in a null result instead of an exception.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.media.ExifInterface;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility for selecting image from existing apps which accepts image from gallery or/and
 * camera from device and allows to crop result image to customizable aspect ratio.
 */
@SuppressWarnings({"InnerClassMayBeStatic", "unused"})
public final class ImagePicker {


	/**
	 * Controls the scale behavior of the requested image.
	 */
	public static final class ScaleMode {
		/**
		 * Scale the decoded image to a square of the requested size.
		 */
		public static final int SCALE = 2;
		/**
		 * Simple reference to array containing all values
		 */
		private static final int[] VALUES = new int[]{1, 2};

		/**
		 * Returns a copy of all mode values.
		 */
		public static int[] values() {
			// A clone is returned, so changing the returned array leaves VALUES unchanged.
			return VALUES.clone();
		}

		protected ScaleMode() {
		}
	}

	// Set by resolveResultUri. getCroppedBitmap reads it to choose EXIF (camera) or MediaStore
	// (gallery) as the rotation source.
	private static boolean fromCamera;
	// Read by createPickerIntent and addCameraIntents when they write the camera facing extras.
	private static boolean useFrontCamera = true;
	// The last resolved source image. It is cleared when a later result is not RESULT_OK or
	// resolving fails, so that call returns null.
	private static Uri imageUri;

	/**
	 * Starts the image picker from the given activity.
	 */
	public static void launchImagePicker(final Activity context, boolean useFrontCamera) {
		// Stored before the intent is built, because createPickerIntent reads the static field.
		ImagePicker.useFrontCamera = useFrontCamera;
		final Intent imageIntent = createPickerIntent(context);
		// Null when no app handles either intent or building failed; in that case nothing is
		// started and the caller gets no signal.
		if (imageIntent == null) {
			return;
		}
		// The caller's onActivityResult must match request code 9162 and then hand the result to
		// one of the crop methods.
		context.startActivityForResult(imageIntent, 9162
		);
	}

	/**
	 * Starts the image picker from the given fragment.
	 */
	public static void launchImagePickerForFragment(
			final Activity context,
			final Fragment fragment
	) {
		// The fragment launcher always asks for the front camera.
		ImagePicker.useFrontCamera = true;
		final Intent imageIntent = createPickerIntent(context);
		if (imageIntent == null) {
			return;
		}
		// The result is delivered to the fragment's onActivityResult, not the activity's.
		fragment.startActivityForResult(imageIntent, 9162
		);
	}

	/**
	 * Creates intent to select image from device
	 */
	@SuppressWarnings("ConstantConditions")
	private static Intent createPickerIntent(final Context context) {
		Intent result = null;
		List<Intent> cameraIntents = new ArrayList<>();

		try {
			@SuppressWarnings("ConstantConditions") final Intent galleryIntent = new Intent(
					Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI
			);

			final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			captureIntent.putExtra("return-data", true);
			// The camera writes to tempImage.jpg in the external cache through a FileProvider URI
			// with authority package name + ".fileprovider". resolveResultUri builds the same URI
			// to recognise a camera result.
			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
					AppContext.getInstance().getApplicationContext(),
					AppContext.getInstance()
							.getApplicationContext()
							.getPackageName() + ".fileprovider",
					getTempImageFile(context)
			));

			// Value 1 asks for the front lens and 0 for the back. From API 22 on, three extras are
			// set; below that, only CAMERA_FACING is set. addCameraIntents writes the same extras
			// again on each per-app copy.
			if (useFrontCamera) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
					captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
					captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
					captureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
				} else {
					captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
				}
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
					captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
					captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 0);
					captureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);
				} else {
					captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
				}
			}

			// Gallery apps are added before camera apps. This order matters, because the last
			// entry becomes the chooser's main intent.
			cameraIntents = addCameraIntents(
					context,
					cameraIntents,
					galleryIntent
			);

			cameraIntents = addCameraIntents(
					context,
					cameraIntents,
					captureIntent
			);

			// For example, two gallery apps and one camera app give three intents. The camera copy
			// becomes the main intent and the two gallery copies become initial intents.
			if (cameraIntents.size() > 0) {
				// use the last intent as the chooser's main intent...
				result = Intent.createChooser(
						cameraIntents.remove(cameraIntents.size() - 1),
						"Select image"
				);

				//... and offer the rest as initial intents
				result.putExtra(
						Intent.EXTRA_INITIAL_INTENTS,
						cameraIntents.toArray(new Parcelable[cameraIntents.size()])
				);
			}
		} catch (final Throwable t) {
		}

		// Null when no app resolved or any throwable occurred.
		return result;
	}

	/**
	 * Adds a copy of the given intent for each app that can handle it, with the camera
	 * facing extras set.
	 */
	private static List<Intent> addCameraIntents(
			final Context context,
			final List<Intent> cameraIntents,
			final Intent intent
	) {
		try {
			// Appends to the given list and returns that same list. Each matching activity adds
			// one copy of the intent, which keeps the original's extras and is pinned to its
			// package with setPackage, so the chooser lists one entry per app.
			final PackageManager packageManager = context.getPackageManager();
			for (
					ResolveInfo resolveInfo
					: packageManager.queryIntentActivities(intent, 0
			)) {
				final String packageName = resolveInfo.activityInfo.packageName;
				final Intent camIntent = new Intent(intent);
				if (useFrontCamera) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
						camIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
						camIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
						camIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
					} else {
						camIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
					}
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
						camIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
						camIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 0);
						camIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);
					} else {
						camIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
					}
				}

				camIntent.setPackage(packageName);

				cameraIntents.add(camIntent);

				intent.getAction();
			}
		} catch (final Throwable ignored) {
		}

		return cameraIntents;
	}

	/**
	 * Starts the square crop activity for the picked image.
	 */
	public static void startSquareCrop(
			final Activity activity,
			final int resultCode,
			final Intent imageIntent
	) {
		try {
			// resolveResultUri gives null for a result that is not RESULT_OK, so a cancelled pick
			// starts no crop.
			Uri uri = resolveResultUri(activity, resultCode, imageIntent);

			if (uri != null) {
				// All three crop methods write to the same croppedImage file, so each crop
				// overwrites the previous one.
				final Uri uriForFile = FileProvider.getUriForFile(
						AppContext.getInstance().getApplicationContext(),
						AppContext.getInstance()
								.getApplicationContext()
								.getPackageName() + ".fileprovider", new File(activity
								.getExternalCacheDir(), "croppedImage")
				);
				final CropIntentBuilder cropImage = new CropIntentBuilder(
						uri,
						uriForFile
				);

				// Aspect 1:1 asks CropActivity for a square crop.
				cropImage.cropIntent.putExtra("aspect_x", 1);
				cropImage.cropIntent.putExtra("aspect_y", 1);
				cropImage.cropIntent.setClass(activity, CropActivity.class);
				// The crop result, with request code 6709, is meant for getCroppedBitmap.
				activity.startActivityForResult(cropImage.cropIntent, 6709);
			}
		} catch (final Throwable t) {
		}
	}

	/**
	 * Start crop rectangular image activity for the given image.
	 */
	public static void startRatioCrop(
			final Activity activity,
			final int resultCode,
			final Intent imageIntent
	) {
		try {
			Uri uri = resolveResultUri(activity, resultCode, imageIntent);

			if (uri != null) {
				final Uri uriForFile = FileProvider.getUriForFile(
						AppContext.getInstance().getApplicationContext(),
						AppContext.getInstance()
								.getApplicationContext()
								.getPackageName() + ".fileprovider", new File(activity
								.getExternalCacheDir(), "croppedImage")
				);
				final CropIntentBuilder cropImage = new CropIntentBuilder(
						uri,
						uriForFile
				);

				// Aspect 4:3, for example 400 by 300 pixels.
				cropImage.cropIntent.putExtra("aspect_x", 4);
				cropImage.cropIntent.putExtra("aspect_y", 3);
				cropImage.cropIntent.setClass(activity, CropActivity.class);
				activity.startActivityForResult(cropImage.cropIntent, 6709);
			}
		} catch (final Throwable ignored) {
		}
	}

	/**
	 * Start crop square image from fragment activity for the given image.
	 */
	public static void startSquareCropFromFragment(
			final Fragment fragment,
			final Activity activity,
			final int resultCode,
			final Intent imageIntent
	) {
		try {
			Uri uri = resolveResultUri(activity, resultCode, imageIntent);

			if (uri != null) {
				final Uri uriForFile = FileProvider.getUriForFile(
						AppContext.getInstance().getApplicationContext(),
						AppContext.getInstance()
								.getApplicationContext()
								.getPackageName() + ".fileprovider", new File(activity
								.getExternalCacheDir(), "croppedImage")
				);
				final CropIntentBuilder cropImage = new CropIntentBuilder(
						uri,
						uriForFile
				);

				cropImage.cropIntent.putExtra("aspect_x", 1);
				cropImage.cropIntent.putExtra("aspect_y", 1);
				cropImage.cropIntent.setClass(activity, CropActivity.class);
				// Started from the fragment, so its onActivityResult receives request code 6709.
				fragment.startActivityForResult(cropImage.cropIntent, 6709);
			}
		} catch (final Throwable ignored) {
		}
	}

	/**
	 * Resolve image Uri from image picker result.
	 */
	@SuppressWarnings("ConstantConditions")
	private static Uri resolveResultUri(
			final Activity activity,
			final int resultCode,
			final Intent imageIntent
	) {
		//determine Uri of camera image to save.
		imageUri = null;
		try {
			final File imageFile = getTempImageFile(activity);
			if (resultCode == Activity.RESULT_OK) {
				// A camera result is assumed when there is no data intent, no data URI, or a data
				// URI equal to the temp file's FileProvider URI. Otherwise the data URI is treated
				// as a gallery pick. On a result that is not OK, fromCamera keeps its previous
				// value.
				fromCamera = (imageIntent == null
						|| imageIntent.getData() == null
						|| imageIntent.getData().equals(
						FileProvider.getUriForFile(
								AppContext.getInstance().getApplicationContext(),
								AppContext.getInstance()
										.getApplicationContext()
										.getPackageName() + ".fileprovider",
								imageFile
						)
				));

				if (fromCamera) { // came from camera
					// A file URI is stored instead of the FileProvider one, so readExifRotation
					// can open it by path.
					imageUri = Uri.fromFile(imageFile);
				} else { // came from gallery
					imageUri = imageIntent.getData();
				}
			}
		} catch (final Throwable ignored) {
		}

		// Returns null on a non-OK result or an error.
		return imageUri;
	}

	/**
	 * Decode cropped image bitmap from crop activity result.
	 */
	public static Bitmap getCroppedBitmap(
			final Activity activity,
			final int resultCode,
			final Intent imageIntent,
			final int scaleMode,
			final int imageViewSize
	) {
		Bitmap bitmap = null;
		if (resultCode == Activity.RESULT_OK) {
			try {
				// The crop output URI is read from the result's EXTRA_OUTPUT extra.
				final Uri imageUri = imageIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
				bitmap = decodeScaledBitmap(
						activity,
						imageUri,
						scaleMode,
						imageViewSize
				);
				// Rotation is read from the source image held in the static imageUri, not from the
				// cropped file. It therefore depends on the preceding crop call in the same flow.
				int rotation = fromCamera
						? readExifRotation(ImagePicker.imageUri)
						: readMediaOrientation(
						activity,
						ImagePicker.imageUri
				);
				// For example, a 300 by 200 bitmap rotated 90 degrees becomes 200 by 300; the true
				// flag filters the pixels while transforming. If the rotation lookup or
				// createBitmap throws, the decoded bitmap is returned unrotated.
				if (rotation != 0) {
					final Matrix matrix = new Matrix();
					matrix.postRotate(rotation);
					bitmap = Bitmap.createBitmap(
							bitmap,
							0,
							0,
							bitmap.getWidth(),
							bitmap.getHeight(),
							matrix,
							true
					);
				}
			} catch (final Throwable ignored) {
			}
		} else {
			try {
				// A result code of 404 is read as an error whose Throwable sits in the "error"
				// extra, and its message is shown in a toast.
				if (resultCode == 404) {
					if (AppContext.getInstance() != null) {
						Toast.makeText(
								AppContext.getInstance(),
								((Throwable) imageIntent.getSerializableExtra("error"))
										.getMessage(),
								Toast.LENGTH_SHORT
						).show();
					}
				}
			} catch (final Throwable ignored) {
			}

			return null;
		}

		// Null when decoding failed or the result was not OK.
		return bitmap;
	}

	/**
	 * Save the given bitmap as temporary file in the external cache directory.
	 */
	public static String saveTempBitmap(final Activity activity, final Bitmap bitmap) {
		// Uses the same tempImage.jpg that the camera writes to, so saving overwrites the last
		// capture. The image is compressed to JPEG at quality 80 in memory first, then written in
		// one call.
		final File imageFile = new File(activity.getExternalCacheDir(), "tempImage.jpg");

		try {
			imageFile.getParentFile().mkdirs();

			final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
			final byte[] fileBytes = outputStream.toByteArray();
			final FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
			try {
				fileOutputStream.write(fileBytes);
				fileOutputStream.flush();
			} finally {
				// Closing in finally releases the file even when the write throws.
				fileOutputStream.close();
			}
		} catch (final Throwable ignored) {
		}

		// The path is returned even when writing failed, so the file may be missing or stale.
		return imageFile.getAbsolutePath();
	}

	// Same as saveTempBitmap, but takes any Context.
	public static String saveTempBitmapToContext(final Context context, final Bitmap bitmap) {
		final File imageFile = new File(context.getExternalCacheDir(), "tempImage.jpg");
		try {
			imageFile.getParentFile().mkdirs();

			final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
			final byte[] fileBytes = outputStream.toByteArray();
			final FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
			try {
				fileOutputStream.write(fileBytes);
				fileOutputStream.flush();
			} finally {
				fileOutputStream.close();
			}
		} catch (final Throwable ignored) {
		}

		return imageFile.getAbsolutePath();
	}

	/**
	 * Get temporary image file in the external cache directory.
	 */
	private static File getTempImageFile(final Context context) {
		// Always the same file name, so every caller shares one temp file.
		final File tempFile = new File(context.getExternalCacheDir(), "tempImage.jpg");

		try {
			tempFile.getParentFile().mkdirs();
		} catch (final Throwable ignored) {
		}

		return tempFile;
	}

	/**
	 * Decodes the image and, in SCALE mode, scales it to a square of the given size.
	 */
	@SuppressWarnings({"unused", "ConstantConditions"})
	private static Bitmap decodeScaledBitmap(
			final Context context,
			final Uri imageUri,
			final int scaleMode,
			final int imageViewSize) {
		Bitmap result = null;

		try {
			// Decode with decreasing sample sizes until the bitmap is at least as wide
			// as the requested size.
			final int[] pow2Values = new int[]{5, 3, 2, 1};
			int index = 0;
			do {
				result = decodeSampledBitmap(
						context,
						imageUri,
						pow2Values[index]
				);

				result.getWidth();
				result.getHeight();

			} while (result.getWidth() < imageViewSize && ++index < 4);

			// SCALE stretches the bitmap to size by size regardless of aspect, e.g. 1000 by 750
			// becomes 600 by 600. Any other mode keeps the sampled bitmap.
			if (scaleMode == ScaleMode.SCALE) {
				result = Bitmap.createScaledBitmap(
						result,
						imageViewSize,
						imageViewSize,
						true
				);
			}

			result.getWidth();
			result.getHeight();
		} catch (final Throwable ignored) {
		}

		return result;
	}

	/**
	 * Decode bitmap from stream using sampling to get bitmap with the requested limit.
	 */
	private static Bitmap decodeSampledBitmap(
			final Context context,
			final Uri imageUri,
			final int sampleSize
	) {
		Bitmap bitmap = null;
		try {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			// Opening through the content resolver accepts both file and content URIs.
			final AssetFileDescriptor assetFileDescriptor = context
					.getContentResolver()
					.openAssetFileDescriptor(imageUri, "r");

			if (assetFileDescriptor != null) {
				try {
					bitmap = BitmapFactory.decodeFileDescriptor(
							assetFileDescriptor.getFileDescriptor(),
							null,
							options
					);
				} finally {
					// The descriptor is closed even when decoding throws.
					assetFileDescriptor.close();
				}
			}
		} catch (final Throwable ignored) {
		}

		return bitmap;
	}

	/**
	 * Read the exif rotation of the given image file.
	 */
	private static int readExifRotation(final Uri imageUri) {
		try {
			// getPath only gives a usable file path for file URIs, which is what the camera branch
			// stores.
			final String filePath = imageUri.getPath();
			final ExifInterface exifReader = new ExifInterface(filePath);
			final int orientationValue = exifReader.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL
			);
			switch (orientationValue) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					return 90;
				case ExifInterface.ORIENTATION_ROTATE_180:
					return 180;
				case ExifInterface.ORIENTATION_ROTATE_270:
					return 270;
				// Flipped or transposed orientations, and a missing tag, count as no rotation.
				default:
					return 0;
			}
		} catch (final Exception ignored) {
		}

		return 0;
	}

	/**
	 * Read the media rotation of the given image file.
	 */
	@SuppressWarnings("ConstantConditions")
	private static int readMediaOrientation(final Context context, final Uri imageUri) {
		Cursor cursor = null;
		try {
			final String[] columns = new String[]{MediaStore.Images.ImageColumns.ORIENTATION};

			// Queries the MediaStore ORIENTATION column of the gallery URI. There is no catch
			// block, so query errors propagate to getCroppedBitmap.
			cursor = context.getContentResolver().query(
					imageUri,
					columns,
					null,
					null,
					null
			);

			if (cursor != null) {
				// On an empty result, getInt throws, and the exception reaches the caller after
				// the cursor is closed.
				cursor.moveToFirst();
				return cursor.getInt(cursor.getColumnIndex(columns[0]));
			}
		} finally {
			try {
				if (cursor != null) {
					cursor.close();
				}
			} catch (final Throwable ignored) {
			}
		}

		// Reached only when the query returned no cursor.
		return 0;
	}
}
