package com.fenvobex.storagefileassistant.fileop.internet.receiver;

/**
 * Holds the server and client key strings; each getter returns its field as is, and no field is
 * ever reassigned after construction.
 */
public class RSA_PubKey_PriKey {
    private  String severPubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1YG/gP61cJgc2Y3UGetLfR3CWnTJQNAKNm3xVHzP75XFMlmNaWPmbHS7mjYYVbkf1FPpwRhTnkmEpHXstVdfh3hxZOcemAPm/SYDwBre7aC9FYWGbgTL1jCHJBr62WUz3vq/1FuUxa58hvMl5b/czcbFOOExTOuTIKVUen4RCswIDAQAB";
    private  String serverPriKey = "YOUR_SERVER_PRIVATE_KEY";

    private  String clientPubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAz22mED0egIM6PaS3zTzxYeiRl34rMu4HaVi99MSmhRTgDZnZWqgKEuYuutPJoLDH5lIxWzGSCgClU2fHjOUoJ7j4eZtMwwtVDfrtGnKOE4Rkdtkiwwd+GdKe1gABxA4pxVYQa2mtgvW0JFqw7JBk0/LcYva9UuN+XWu+BGh1EKz033/JSrdZuuARnMzJ7AHprrTjk5+iL0jetmsn8kNKqpTYSTPosZC8tFWhXS4Zxaw2FzkW8RwjduW6Lh1DXqT6+EQM9f6q0aiSYE9ou6a8fiK4oJ342XCX75lH6ppI6zHRZCKTiyVOIkFkqzl4/N9t+2KP3t2zVwLk4GqlUxG/2QIDAQAB";
    private  String clientPriKey = "YOUR_CLIENT_PRIVATE_KEY";

    public String get_ClientPriKey()
    {
        return clientPriKey ;
    }

    public String get_ClientPubKey()
    {
        return clientPubKey ;
    }

    public String get_ServerPriKey()
    {
        return serverPriKey ;
    }

    public String get_SeverPubKey()
    {
        return severPubKey ;
    }
}
