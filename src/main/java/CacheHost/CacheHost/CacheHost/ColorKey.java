package CacheHost.CacheHost.CacheHost;

public class ColorKey {

    public int value;

    public ColorKey(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }
    public void addValue(int a){
        this.value += a;
    }
}
