package oracle.ideimpl.usages.res;

// en
public class Bundle_en extends Bundle {  
}
