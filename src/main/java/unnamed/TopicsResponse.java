package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsResponse {

    public final List encryptedTopics;

    public final List topics;

    public TopicsResponse(TopicList topics) {
        super();

        this.topics = topics;
        this.encryptedTopics = EmptyLists.EMPTY;
    }

    public TopicsResponse(List topics, List encryptedTopics) {
        super();
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    @Override
    public final boolean equals(Object obj) {



        if(this == obj){

            return true;

        }else {
            if (!(obj instanceof TopicsResponse)) {

                return false;
            }

            List topicList = this.topics;
            int topicCount = topicList.size();
            List otherEncryptedTopics = ((TopicsResponse)obj).encryptedTopics;

            topicList = ((TopicsResponse)obj).topics;

            if (topicCount == topicList.size()) {

                if (this.encryptedTopics.size() == otherEncryptedTopics.size() && new HashSet(this.topics).equals(new HashSet(topicList)) && new HashSet(this.encryptedTopics).equals(new HashSet(otherEncryptedTopics))) {

                    return true;
                }

                return false;
            }
            return false;
        }



    }

    @Override
    public final int hashCode() {

        return Objects.hash(new Object[]{new HashSet(this.topics),new HashSet(this.encryptedTopics)});

    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetTopicsResponse: Topics=");
        builder.append(this.topics);
        builder.append(", EncryptedTopics=");
        builder.append(this.encryptedTopics);
        return builder.toString();
    }

}
