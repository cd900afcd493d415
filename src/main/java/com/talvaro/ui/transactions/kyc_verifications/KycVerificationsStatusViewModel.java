package com.talvaro.ui.transactions.kyc_verifications;

import com.talvaro.data.model.responses.SaveUserKycResponse;

import io.reactivex.functions.Consumer;

import app.core.BaseViewModel;
import app.core.ImageParts;
import app.core.KycNavigator;
import app.core.MediaTypes;
import app.core.RequestContent;

public class KycVerificationsStatusViewModel extends BaseViewModel<KycNavigator> {

    public KycVerificationsStatusViewModel(){}

    /**
     * Sends the document image and four text fields as one multipart request, then reports the
     * outcome through showStatus.
     */
    public final void submitKycDocuments(final byte[] byteArray, final String image_type, final String aadhar_no, final String back_img_type, final String back_img){

        //Create image part to send file
        RequestContent requestFile = RequestContent.create(MediaTypes.parse("image/*"), byteArray);
        final ImageParts.ImagePart body = ImageParts.ImagePart.createFormData("file", "file", requestFile);

        //Create reqest body to send string parameters
        final RequestContent kyc_doc_no = RequestContent.create(MediaTypes.parse("text/plain") , aadhar_no);
        final RequestContent kyc_type = RequestContent.create(MediaTypes.parse("text/plain") , image_type);
        final RequestContent img_number = RequestContent.create(MediaTypes.parse("text/plain") ,  back_img);
        final RequestContent kyc_doc_no_type = RequestContent.create(MediaTypes.parse("text/plain") , back_img_type);

        try{
            getCompositeDisposable().add(getDataManager()
                    .saveUserKyc(kyc_doc_no, kyc_doc_no_type, kyc_type, img_number, body)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SaveUserKycResponse>() {
                        @Override
                        public void accept(SaveUserKycResponse saveUserKycResponse) throws Exception {

                            try{
                                setIsLoading(false);
                                // A null response only clears the loading flag and shows no status
                                // at all.
                                if(saveUserKycResponse != null){
                                    // Only status 1 is looked at further. There, kyc_status 1
                                    // shows 3 and kyc_status 3 shows 2. Values 0, 2 and anything
                                    // else show 4, and so does any status other than 1.
                                    if(saveUserKycResponse.status == 1){
                                        if(saveUserKycResponse.kyc_status == 0){
                                            getNavigator().showStatus(4);
                                        }else if(saveUserKycResponse.kyc_status == 1){
                                            getNavigator().showStatus(3);
                                        }else if(saveUserKycResponse.kyc_status == 2){
                                            getNavigator().showStatus(4);
                                        }else if(saveUserKycResponse.kyc_status == 3){
                                            getNavigator().showStatus(2);
                                        }else{
                                            getNavigator().showStatus(4);
                                        }

                                    }else{
                                        getNavigator().showStatus(4);
                                    }
                                }

                            } catch (Throwable throwable){
                                // Any exception from the navigator while mapping falls back to
                                // status 4.
                                getNavigator().showStatus(4);
                                setIsLoading(false);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            try{
                                // Request errors also show 4; an exception thrown while showing it
                                // is dropped.
                                getNavigator().showStatus(4);
                                setIsLoading(false);
                            }catch (Throwable throwable1){
                            }

                        }
                    }));
        } catch (Throwable throwable){
            // Covers exceptions thrown while building the subscription, before any request runs.
            getNavigator().showStatus(4);
            setIsLoading(false);
        }
    }
}
