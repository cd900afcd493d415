/*
 * Uploads a KYC document image with four text fields as one multipart request and maps the
 * server's reply to a card index on the navigator. The request is built on the caller's thread,
 * sent on the io scheduler and answered on the ui scheduler, and its subscription joins the view
 * model's composite disposable. Network errors and exceptions while handling the reply fall back
 * to card 4.
 */
package com.talvaro.ui.transactions.kyc_verifications;

import com.talvaro.data.model.responses.SaveUserKycResponse;

import io.reactivex.functions.Consumer;

import app.core.BaseViewModel;
import okhttp3.MultipartBody;
import app.core.KycNavigator;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KycVerificationsStatusViewModel extends BaseViewModel<KycNavigator> {

    public KycVerificationsStatusViewModel(){}

    /**
     * Sends the document image and four text fields as one multipart request, then reports the
     * outcome through selectCard.
     */
    public final void submitKycDocuments(final byte[] byteArray, final String image_type, final String aadhar_no, final String back_img_type, final String back_img){

        //Create image part to send file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), byteArray);
        // Both the form field name and the file name are "file", and the image bytes go with a
        // wildcard image media type.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", "file", requestFile);

        //Create reqest body to send string parameters
        final RequestBody kyc_doc_no = RequestBody.create(MediaType.parse("text/plain") , aadhar_no);
        final RequestBody kyc_type = RequestBody.create(MediaType.parse("text/plain") , image_type);
        final RequestBody img_number = RequestBody.create(MediaType.parse("text/plain") ,  back_img);
        // Parameter names do not match the parts: aadhar_no becomes kyc_doc_no, image_type becomes
        // kyc_type, back_img becomes img_number and back_img_type becomes kyc_doc_no_type.
        // saveUserKyc receives kyc_doc_no, kyc_doc_no_type, kyc_type and img_number, then the file
        // part.
        final RequestBody kyc_doc_no_type = RequestBody.create(MediaType.parse("text/plain") , back_img_type);

        try{
            getCompositeDisposable().add(getDataManager()
                    .saveUserKyc(kyc_doc_no, kyc_doc_no_type, kyc_type, img_number, body)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SaveUserKycResponse>() {
                        @Override
                        public void accept(SaveUserKycResponse saveUserKycResponse) throws Exception {

                            try{
                                // Loading is cleared before the null check, so a null reply clears
                                // it but selects no card.
                                setIsLoading(false);
                                if(saveUserKycResponse != null){
                                    // Card choice: kyc_status 1 gives card 3 and kyc_status 3
                                    // gives card 2. A kyc_status of 0, 2 or any other value gives
                                    // card 4, and so does any status other than 1.
                                    if(saveUserKycResponse.status == 1){
                                        if(saveUserKycResponse.kyc_status == 0){
                                            getNavigator().selectCard(4);
                                        }else if(saveUserKycResponse.kyc_status == 1){
                                            getNavigator().selectCard(3);
                                        }else if(saveUserKycResponse.kyc_status == 2){
                                            getNavigator().selectCard(4);
                                        }else if(saveUserKycResponse.kyc_status == 3){
                                            getNavigator().selectCard(2);
                                        }else{
                                            getNavigator().selectCard(4);
                                        }

                                    }else{
                                        getNavigator().selectCard(4);
                                    }
                                }

                            } catch (Throwable throwable){
                                // Any exception while handling the reply, including one from the
                                // navigator, falls back to card 4.
                                getNavigator().selectCard(4);
                                setIsLoading(false);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            try{
                                getNavigator().selectCard(4);
                                setIsLoading(false);
                            }catch (Throwable ignored){
                            }

                        }
                    }));
        } catch (Throwable throwable){
            // Catches exceptions thrown while building or subscribing the chain, so the caller
            // gets card 4 instead of an exception.
            getNavigator().selectCard(4);
            setIsLoading(false);
        }
    }
}
